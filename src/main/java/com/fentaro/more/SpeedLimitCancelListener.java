/*
 * Negative button handler of the speed limit dialog. Pressing cancel turns the limit off and
 * resets speed_limit to 0 in isSpeedLimit, so an earlier limit is not kept.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

final class SpeedLimitCancelListener implements DialogInterface.OnClickListener {
	final SpeedLimitListener owner;

	SpeedLimitCancelListener(SpeedLimitListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		SharedPreferences prefs = owner.set.getSharedPreferences("isSpeedLimit", owner.set.MODE_PRIVATE);
		final Editor edit = prefs.edit();
		edit.putBoolean("open_or_close_speed", false);
		// A stored 0 is what SpeedLimitListener and the choice listeners treat as unset, showing
		// the hint instead of a number.
		edit.putInt("speed_limit", Integer.parseInt("0"));
		edit.commit();
	}
}
