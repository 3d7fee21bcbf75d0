/*
 * Hands the clicked field to CarEditInfo.showLetterDialog; the cast means this listener must only
 * be set on EditText views, or a ClassCastException follows.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.EditText;

final class CarEditLetterClickListener implements
    View.OnClickListener {
    CarEditLetterClickListener(CarEditInfo info) {
        carEditInfo = info;
    }

    @Override
    public final void onClick(View v) {
        carEditInfo.showLetterDialog((EditText) v);
    }

    final CarEditInfo carEditInfo;
}
