/*
 * Closes the Left_Help_Repair screen when the button is tapped.
 */
package com.fentaro.left;

import android.view.View;

final class RepairCloseListener implements View.OnClickListener {
	final Left_Help_Repair owner;

	RepairCloseListener(Left_Help_Repair owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.finish();
	}
}
