/*
 * Runs when the delete confirmation is accepted: it finds the car whose radio button is checked in
 * carListView and starts DeleteCarTask for that car's index.
 */
package com.fentaro.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

final class ConfirmDeleteListener implements
    DialogInterface.OnClickListener {
    ConfirmDeleteListener(
        DeleteCarClickListener listener) {
        deleteListener = listener;
    }

    @Override
    public final void onClick(
        DialogInterface dialog, int which) {
        // The count is checked again at confirm time; with fewer than two cars a toast is shown
        // and nothing is deleted.
        if (deleteListener.carSelInfo.app.carList.size() >= 2) {
            RadioButton childButton;
            View child;
            int selectedIndex = -1;
            // Each row's radio button carries its car index as an Integer tag; if several are
            // checked the last one wins, and if none is, -1 is passed on unchanged.
            for (int j = 0; j < deleteListener.carSelInfo.carListView
                .getChildCount(); j++) {
                child = deleteListener.carSelInfo.carListView
                    .getChildAt(j);
                childButton = ((RadioButton) child
                    .findViewById(R.id.radioButton1));
                if (childButton.isChecked()) {
                    selectedIndex = (Integer) childButton
                        .getTag();
                }
            }
            // The selection goes back to the first car before the task runs.
            deleteListener.carSelInfo.app.selectedCarIndex = 0;
            new DeleteCarTask(deleteListener.carSelInfo)
                .execute(new Integer[] { selectedIndex });
        } else
            Toast.makeText(deleteListener.carSelInfo.context, "至少保留一条记录！",
                Toast.LENGTH_SHORT).show();
    }

    final DeleteCarClickListener deleteListener;
}
