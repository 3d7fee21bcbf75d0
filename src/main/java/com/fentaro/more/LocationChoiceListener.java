/*
 * Handles a pick in the location priority dialog that LocationPriorityListener shows when GPS is
 * the stored choice. It dismisses the dialog, toasts the picked label and commits the pick to the
 * is_gps_or_network preferences.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.Toast;

final class LocationChoiceListener implements DialogInterface.OnClickListener {
	final LocationPriorityListener owner;
	private final String[] choices;

	LocationChoiceListener(LocationPriorityListener owner, String[] choices) {
		this.owner = owner;
		this.choices = choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Toast.makeText(owner.set, "您选择了：" + choices[which], Toast.LENGTH_SHORT).show();
		SharedPreferences prefs = owner.set.getSharedPreferences("is_gps_or_network", owner.set.MODE_PRIVATE);
		final Editor edit = prefs.edit();
		// Index 0 is the GPS entry of the choices array built by LocationPriorityListener, so it
		// stores true; index 1, the network entry, stores false.
		if (which == 0) {
			edit.putBoolean("location_gps_or_network", true);
		} else {
			edit.putBoolean("location_gps_or_network", false);
		}
		// commit writes synchronously, so the next opening of the dialog reads the new value.
		edit.commit();
	}
}
