/*
 * Each click starts Right_Information via startActivity on Main's appContext; with no request
 * code, Main's onActivityResult receives no result from it.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.right.Right_Information;

/**
 * Right menu entry: opens the car-care information list.
 */
final class InformationClickListener implements View.OnClickListener {
	final Main main;

	InformationClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, Right_Information.class));
	}
}
