package com.fentaro.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Letter dialog of the edit-car page. which indexes the Word array the dialog's items come from.
 */
final class CarEditLetterListener implements DialogInterface.OnClickListener {

    final CarEditInfo activity;
    private final EditText textField;

    CarEditLetterListener(CarEditInfo activity, EditText etField) {
        this.activity = activity;
        this.textField = etField;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] data = activity.context.getResources().getStringArray(R.array.Word);
        textField.setText(data[which]);
    }
}
