package com.fentaro.ui;

import android.view.View;

/**
 * On click, opens the insurer picker of the add-car page.
 */
final class CarAddCompanyClickListener implements View.OnClickListener {

    final CarAddInfo activity;

    CarAddCompanyClickListener(CarAddInfo activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.showSafeList();
    }
}
