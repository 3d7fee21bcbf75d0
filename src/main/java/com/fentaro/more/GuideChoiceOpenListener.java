/*
 * Saves whether the startup guide page should be shown, based on the item the user taps in a
 * single-choice dialog. The label at the tapped position decides a boolean stored under
 * is_start_activity_true_of_false in the is_start_app_activity preferences. A toast through
 * owner.sysSet then confirms the choice.
 */
package com.fentaro.more;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

final class GuideChoiceOpenListener
implements DialogInterface.OnClickListener {
    /**
     * Labels matching the dialog's item order; onClick reads the entry at the tapped index.
     */
    private final String[] options;
    final StartActivityListener owner;

    GuideChoiceOpenListener(StartActivityListener settingsHost, String[] stringArray) {
         this.owner = settingsHost;
         this.options = stringArray;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        SharedPreferences.Editor editor;
        dialogInterface.dismiss();
        // Only an exact match stores true; every other label stores false.
        if (this.options[n].equals("\u5f00")) {
            editor = this.owner.sysSet.getSharedPreferences("is_start_app_activity", Context.MODE_PRIVATE).edit();
            editor.putBoolean("is_start_activity_true_of_false", true);
            // commit() is synchronous and returns only after the write finishes.
            editor.commit();
            Toast.makeText(this.owner.sysSet, "\u60a8\u9009\u62e9\u4e86\u6253\u5f00\u542f\u52a8\u5f15\u5bfc\u9875\u9762", Toast.LENGTH_SHORT).show();
        } else {
            editor = this.owner.sysSet.getSharedPreferences("is_start_app_activity", Context.MODE_PRIVATE).edit();
            editor.putBoolean("is_start_activity_true_of_false", false);
            editor.commit();
            Toast.makeText(this.owner.sysSet, "\u60a8\u9009\u62e9\u4e86\u5173\u95ed\u542f\u52a8\u5f15\u5bfc\u9875\u9762", Toast.LENGTH_SHORT).show();
        }
    }
}
