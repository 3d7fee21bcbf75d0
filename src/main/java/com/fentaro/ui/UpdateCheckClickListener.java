package com.fentaro.ui;

import android.view.View;

/**
 * More panel entry: checks for a newer version of the app; the more panel's update indicator
 * follows the check and the download.
 */
final class UpdateCheckClickListener implements View.OnClickListener {
	final Main main;

	UpdateCheckClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startUpdateCheck();
	}
}
