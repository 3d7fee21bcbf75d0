/*
 * Leaves the car edit screen without saving, first clearing the static CarSelInfo.isUpdate flag so
 * that no change is reported back.
 */
package com.fentaro.ui;

import android.view.View;

final class CarCancelClickListener implements
    View.OnClickListener {
    CarCancelClickListener(CarEditInfo info) {
        carEditInfo = info;
    }

    @Override
    public final void onClick(View v) {
        CarSelInfo.isUpdate = false;
        carEditInfo.finish();
    }

    final CarEditInfo carEditInfo;
}
