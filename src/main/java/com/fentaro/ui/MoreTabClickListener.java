package com.fentaro.ui;

import android.view.View;

/**
 * Navigation bar button: shows the more panel (更多).
 */
final class MoreTabClickListener implements View.OnClickListener {
	final Main main;

	MoreTabClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.switchPage(main.morePanel);
	}
}
