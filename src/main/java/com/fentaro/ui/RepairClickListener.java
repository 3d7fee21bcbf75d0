/*
 * Click handler holding Main: each tap starts Right_Repair from Main's application context, and
 * the tapped view is never read.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.right.Right_Repair;

/**
 * Right menu entry: opens the repair log.
 */
final class RepairClickListener implements View.OnClickListener {
	final Main main;

	RepairClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, Right_Repair.class));
	}
}
