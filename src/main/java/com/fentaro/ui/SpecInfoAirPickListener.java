/*
 * Writes the picked entry of R.array.spec_info_air into the EditText given at construction; which
 * indexes that array, so the dialog's items must come from the same array in the same order.
 */
package com.fentaro.ui;

import android.content.DialogInterface;
import android.widget.EditText;

final class SpecInfoAirPickListener implements
    DialogInterface.OnClickListener {
    SpecInfoAirPickListener(CarEditInfo info,
        EditText edit) {
        carEditInfo = info;
        this.mEdit = edit;
    }

    @Override
    public final void onClick(
        DialogInterface dialog,
        int which) {
        String[] vecs = carEditInfo.context
            .getResources()
            .getStringArray(
                R.array.spec_info_air);
        mEdit.setText(vecs[which]);
    }

    final CarEditInfo carEditInfo;
    private final EditText mEdit;
}
