/*
 * Cancelling clears the shared CarSelInfo.isUpdate flag, which the register task sets on success,
 * then closes the add-car page.
 */
package com.fentaro.ui;

import android.view.View;

final class CarAddCancelListener implements View.OnClickListener {

    final CarAddInfo activity;

    CarAddCancelListener(CarAddInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        CarSelInfo.isUpdate = false;
        activity.finish();
    }
}
