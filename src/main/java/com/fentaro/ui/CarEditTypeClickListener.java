package com.fentaro.ui;

import android.view.View;

/**
 * On click, opens the car type picker of the edit-car page.
 */
final class CarEditTypeClickListener implements View.OnClickListener {

    final CarEditInfo activity;

    CarEditTypeClickListener(CarEditInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showTypeList();
    }
}
