/*
 * Each click starts More_Help via startActivity on Main's appContext, so Main receives no result;
 * the clicked view is ignored.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.more.More_Help;

/**
 * More panel entry: opens the help page.
 */
final class HelpClickListener implements View.OnClickListener {
	final Main main;

	HelpClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, More_Help.class));
	}
}
