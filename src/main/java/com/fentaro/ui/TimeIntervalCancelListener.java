/*
 * Handles 取消 in the alert interval dialog by committing the interval as off with a time of 0.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class TimeIntervalCancelListener implements DialogInterface.OnClickListener {
	
	final TimeIntervalDialogClickListener owner;
	
	TimeIntervalCancelListener(TimeIntervalDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences settings_length = 
				owner.main.getSharedPreferences("setting_time_brooklet",Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings_length.edit();
		editor.putBoolean("SET_TIME_BOROOKLET", false);  
		// A stored 0 makes the next dialog show the hint instead of a number.
		editor.putInt("time", Integer.parseInt("0"));  
		editor.commit();				
	}		
}
