/*
 * Each click starts Right_Oil via startActivity on Main's appContext, so Main receives no result;
 * the clicked view is ignored.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.right.Right_Oil;

/**
 * Right menu entry: opens the refuel log.
 */
final class OilClickListener implements View.OnClickListener {
	final Main main;

	OilClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, Right_Oil.class));
	}
}
