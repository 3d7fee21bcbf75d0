/*
 * Opens the MapLocation screen after setting MapLocation's static context field to "help" before
 * the activity starts.
 */
package com.fentaro.left;

import android.content.Intent;
import android.view.View;

import com.baidu.map.MapLocation;

final class RepairMapListener implements View.OnClickListener {
	final Left_Help_Repair owner;

	RepairMapListener(Left_Help_Repair owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		MapLocation.context = "help";
		owner.startActivity(new Intent(owner, MapLocation.class));
	}
}
