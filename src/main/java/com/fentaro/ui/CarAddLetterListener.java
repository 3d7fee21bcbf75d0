/*
 * Copies the letter chosen in a dialog into the target field: the item index which picks the same
 * position in the Word string array, so the dialog's items must follow that array's order.
 */
package com.fentaro.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class CarAddLetterListener implements DialogInterface.OnClickListener {

    final CarAddInfo activity;
    private final EditText textField;

    CarAddLetterListener(CarAddInfo activity, EditText etField) {
        this.activity = activity;
        this.textField = etField;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String[] data = activity.context.getResources().getStringArray(R.array.Word);
        textField.setText(data[which]);
    }
}
