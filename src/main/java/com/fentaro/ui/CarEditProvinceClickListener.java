/*
 * Opens the edit-car page's province dialog for the tapped view, which must be an EditText or the
 * cast throws.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.EditText;

final class CarEditProvinceClickListener implements View.OnClickListener {

    final CarEditInfo activity;

    CarEditProvinceClickListener(CarEditInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showProvinceDialog((EditText) v);
    }
}
