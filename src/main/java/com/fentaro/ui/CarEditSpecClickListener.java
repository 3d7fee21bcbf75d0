package com.fentaro.ui;

import android.view.View;

/**
 * On click, opens the car spec picker of the edit-car page.
 */
final class CarEditSpecClickListener implements View.OnClickListener {

    final CarEditInfo activity;

    CarEditSpecClickListener(CarEditInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showSpecList();
    }
}
