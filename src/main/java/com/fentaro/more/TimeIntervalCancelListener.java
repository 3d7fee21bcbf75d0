/*
 * Negative button handler of the time interval dialog. Cancelling clears the SET_TIME_BOROOKLET
 * flag and resets time to 0 in setting_time_brooklet, so an earlier interval is not kept.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

final class TimeIntervalCancelListener implements DialogInterface.OnClickListener {
	final TimeIntervalListener owner;

	TimeIntervalCancelListener(TimeIntervalListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		SharedPreferences prefs = owner.set.getSharedPreferences("setting_time_brooklet", owner.set.MODE_PRIVATE);
		final Editor edit = prefs.edit();
		edit.putBoolean("SET_TIME_BOROOKLET", false);
		// A stored 0 is the value TimeIntervalListener treats as unset, so the next opening shows
		// the hint.
		edit.putInt("time", Integer.parseInt("0"));
		edit.commit();
	}
}
