/*
 * Handles a tap in the location priority dialog when GPS was preselected: it closes the dialog,
 * toasts the chosen label, then commits true for index 0 and false otherwise to the
 * "is_gps_or_network" preferences.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

final class LocationPriorityGpsChoiceListener implements DialogInterface.OnClickListener {

	final LocationPriorityDialogClickListener owner;
	
	private final String[] options;
	
	LocationPriorityGpsChoiceListener(LocationPriorityDialogClickListener owner, String[] o) {
		this.owner = owner;
		options = o;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Toast.makeText(owner.main, "您选择了：" + options[which], Toast.LENGTH_SHORT).show();
		SharedPreferences settings = owner.main.getSharedPreferences("is_gps_or_network",Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Index 0 is "GPS定位" in the options array, so the order of that array fixes what the
		// stored boolean means.
		if (which == 0) {
			editor.putBoolean("location_gps_or_network", true);
		} else {
			editor.putBoolean("location_gps_or_network", false);
		}
		editor.commit();
	}
}
