package com.fentaro.ui;

import android.view.View;

/**
 * On click, opens the car spec picker of the add-car page.
 */
final class CarAddSpecClickListener implements View.OnClickListener {

    final CarAddInfo activity;

    CarAddSpecClickListener(CarAddInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showSpecList();
    }
}
