/*
 * Shows a single-choice dialog for location priority, GPS at index 0 or network at index 1, with
 * the stored choice preselected; one of two choice listeners then saves the index the user taps.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

final class LocationPriorityDialogClickListener implements OnClickListener {

	final Main main;
	
	LocationPriorityDialogClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {						
		main.preferences = main.getSharedPreferences("is_gps_or_network",Activity.MODE_PRIVATE);
		// A missing key reads as true, so a fresh install preselects GPS.
		main.isGpsFirstPreselected = main.preferences.getBoolean("location_gps_or_network",true);
		final String[] options = {"GPS定位","网络定位"};
		final AlertDialog.Builder builder = new AlertDialog.Builder(main);
		builder.setTitle("请选择定位优先级").setIcon(R.drawable.icon);				
		if (main.isGpsFirstPreselected) { // 默认是GPS定位
			builder.setSingleChoiceItems(options, 0, new LocationPriorityGpsChoiceListener(this, options)).show();
		}
		// Only one of the two branches runs for a given stored value, so a single dialog is shown
		// per click.
		if (!main.isGpsFirstPreselected) { // 默认是网络定位
			builder.setSingleChoiceItems(options, 1, new LocationPriorityNetworkChoiceListener(this, options)).show();
		}
	}
}
