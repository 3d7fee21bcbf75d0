/*
 * Opens the CarAddInfo screen from the car selection screen when fewer than two cars are stored,
 * and otherwise shows an alert. All state is read through the CarSelInfo given at construction.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class AddCarClickListener implements
    View.OnClickListener {
    AddCarClickListener(CarSelInfo info) {
        carSelInfo = info;
    }

    @Override
    public final void onClick(View v) {
        // The limit counts the stored cars in carList.
        if (carSelInfo.app.carList.size() < 2) {
            Intent it = new Intent(carSelInfo.context,
                CarAddInfo.class);
            carSelInfo.startActivity(it);
        } else {
            App.showAlert(carSelInfo.context, "只允许添加两部车辆信息!");
        }
    }

    final CarSelInfo carSelInfo;
}
