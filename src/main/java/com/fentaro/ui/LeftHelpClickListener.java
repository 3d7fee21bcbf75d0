package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.left.Left_Help;

/**
 * Left menu entry: opens the rescue help screen for the current car.
 */
final class LeftHelpClickListener implements View.OnClickListener {
	final Main main;

	LeftHelpClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, Left_Help.class));
	}
}
