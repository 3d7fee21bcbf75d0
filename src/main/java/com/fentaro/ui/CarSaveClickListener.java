package com.fentaro.ui;

import android.view.View;

/**
 * Forwards save clicks to CarEditInfo.onSaveClick.
 */
final class CarSaveClickListener implements
    View.OnClickListener {
    CarSaveClickListener(CarEditInfo info) {
        carEditInfo = info;
    }

    @Override
    public final void onClick(View v) {
        carEditInfo.onSaveClick();
    }

    final CarEditInfo carEditInfo;
}
