/*
 * Saves the start guide choice made in its dialog when 开 was preselected: the dialog is closed
 * first, then the chosen boolean is written to the same preferences file and key the dialog reads.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Same as StartGuideOffChoiceListener, used when 开 was preselected; only the toast text for 开
 * differs.
 */
final class StartGuideOnChoiceListener implements DialogInterface.OnClickListener {
	
	final StartGuideDialogClickListener owner;
	
	private final String[] options;
	
	StartGuideOnChoiceListener(StartGuideDialogClickListener owner, String[] options) {
		this.owner = owner;
		this.options = options;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Tapping 开 again, although it is already selected, still rewrites true and shows the
		// toast.
		if (options[which].equals("开")) {
			SharedPreferences settings_start_app = 
					owner.main.getSharedPreferences("is_start_app_activity",Activity.MODE_PRIVATE);
			SharedPreferences.Editor editors = settings_start_app.edit();
			editors.putBoolean("is_start_activity_true_of_false", true);
			editors.commit();
			Toast.makeText(owner.main, "您选择了打开启动引导页面", Toast.LENGTH_SHORT).show();											
		} else {
			SharedPreferences settings_start_app = 
					owner.main.getSharedPreferences("is_start_app_activity",Activity.MODE_PRIVATE);
			SharedPreferences.Editor editors = settings_start_app.edit();
			// Choosing 关 stores false, so the next click on the setting entry builds the dialog
			// with StartGuideOffChoiceListener instead.
			editors.putBoolean("is_start_activity_true_of_false", false);
			editors.commit();
			Toast.makeText(owner.main, "您选择了关闭启动引导页面", Toast.LENGTH_SHORT).show();
		}
	}
}
