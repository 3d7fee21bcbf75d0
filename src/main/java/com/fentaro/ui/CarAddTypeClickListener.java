package com.fentaro.ui;

import android.view.View;

/**
 * On click, opens the car type picker of the add-car page.
 */
final class CarAddTypeClickListener implements View.OnClickListener {

    final CarAddInfo activity;

    CarAddTypeClickListener(CarAddInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showTypeList();
    }
}
