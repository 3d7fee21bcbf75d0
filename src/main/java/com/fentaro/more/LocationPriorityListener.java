/*
 * Opens the location priority dialog from More_Set. It reloads the stored flag into the screen's
 * prefs and locationGps fields, then shows a single-choice list of the two modes with the current
 * one preselected.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.view.View;
import com.fentaro.ui.R;

final class LocationPriorityListener implements View.OnClickListener {
	final More_Set set;

	LocationPriorityListener(More_Set set) {
		this.set = set;
	}

	@Override
	public final void onClick(View v) {
		set.prefs = set.getSharedPreferences("is_gps_or_network", set.MODE_PRIVATE);
		// A missing key reads as true, so a first opening preselects GPS.
		set.locationGps = set.prefs.getBoolean("location_gps_or_network", true);
		final String[] choices = { "GPS定位", "网络定位" };

		AlertDialog.Builder builder;
		builder = new AlertDialog.Builder(set);
		builder.setTitle("请选择定位优先级").setIcon(R.drawable.flag);
		// locationGps does not change between the two checks, so exactly one of them shows a
		// dialog, and the stored flag decides which choice listener handles the pick.
		if (set.locationGps) {
			builder.setSingleChoiceItems(choices, 0, new LocationChoiceListener(this, choices)).show();
		}
		if (!set.locationGps) {
			builder.setSingleChoiceItems(choices, 1, new LocationChoiceSecondListener(this, choices)).show();
		}
	}
}
