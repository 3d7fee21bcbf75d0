package com.fentaro.ui;

import android.view.View;

/**
 * Forwards clicks on the insurer field to CarEditInfo.showSafeList.
 */
final class CarEditCompanyClickListener implements
    View.OnClickListener {
    CarEditCompanyClickListener(CarEditInfo info) {
        carEditInfo = info;
    }

    @Override
    public final void onClick(View v) {
        carEditInfo.showSafeList();
    }

    final CarEditInfo carEditInfo;
}
