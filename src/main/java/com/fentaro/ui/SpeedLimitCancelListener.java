/*
 * Handles 取消 in the speed limit dialog by committing the limit as off with a value of 60, whatever
 * was stored before the dialog opened.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class SpeedLimitCancelListener implements DialogInterface.OnClickListener {

	final SpeedLimitDialogClickListener owner;
	
	SpeedLimitCancelListener(SpeedLimitDialogClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences settings_speed = 
				owner.main.getSharedPreferences("isSpeedLimit",Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings_speed.edit();
		editor.putBoolean("open_or_close_speed", false);
		// 60 matches the default the dialog falls back to when no limit is stored.
		editor.putInt("speed_limit", Integer.parseInt("60"));
		editor.commit();		
	}		
}
