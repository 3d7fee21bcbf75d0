/*
 * Saves the start guide choice made in its dialog when 关 was preselected: the dialog closes, the
 * boolean for the chosen label is committed to "is_start_app_activity" and a toast confirms it.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

final class StartGuideOffChoiceListener implements DialogInterface.OnClickListener {
	
	final StartGuideDialogClickListener owner;
	
	private final String[] options;
	
	StartGuideOffChoiceListener(StartGuideDialogClickListener owner, String[] options) {
		this.owner = owner;
		this.options = options;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The test is on the label text, not the index, so reordering the options array keeps the
		// meaning as long as "开" is unchanged.
		if (options[which].equals("开"))	{								
			SharedPreferences settings_start_app = 
					owner.main.getSharedPreferences("is_start_app_activity",Activity.MODE_PRIVATE);
			SharedPreferences.Editor editors = settings_start_app.edit();
			editors.putBoolean("is_start_activity_true_of_false", true);
			editors.commit();
			Toast.makeText(owner.main, "您选择了开机启动引导页面", Toast.LENGTH_SHORT).show();										
		} else {
			SharedPreferences settings_start_app = 
					owner.main.getSharedPreferences("is_start_app_activity",Activity.MODE_PRIVATE);
			SharedPreferences.Editor editors = settings_start_app.edit();
			// Committed synchronously before the toast, so the next dialog opening reads false and
			// preselects 关.
			editors.putBoolean("is_start_activity_true_of_false", false);
			editors.commit();
			Toast.makeText(owner.main, "您选择了关闭启动引导页面", Toast.LENGTH_SHORT).show();
		}
	}

}
