/*
 * Calls finish() on the Right_Repair it was given whenever the attached view is clicked.
 */
package com.fentaro.right;

import android.view.View;

final class RepairCloseListener implements View.OnClickListener {

	final Right_Repair repair;

	RepairCloseListener(Right_Repair repair) {
		this.repair = repair;
	}

	@Override
	public void onClick(View v) {
		repair.finish();
	}

}
