package com.fentaro.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Province dialog of the edit-car page. which indexes the Province array the dialog's items come
 * from.
 */
final class CarEditProvinceListener implements DialogInterface.OnClickListener {

    final CarEditInfo activity;
    private final EditText textField;

    CarEditProvinceListener(CarEditInfo activity, EditText etField) {
        this.activity = activity;
        this.textField = etField;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] data = activity.context.getResources().getStringArray(R.array.Province);
        textField.setText(data[which]);
    }
}
