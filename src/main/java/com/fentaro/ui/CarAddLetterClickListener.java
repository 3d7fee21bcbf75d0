/*
 * Opens the add-car page's letter dialog for the tapped view, which must be an EditText or the
 * cast throws.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.EditText;

final class CarAddLetterClickListener implements View.OnClickListener {

    final CarAddInfo activity;

    CarAddLetterClickListener(CarAddInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showLetterDialog((EditText) v);
    }
}
