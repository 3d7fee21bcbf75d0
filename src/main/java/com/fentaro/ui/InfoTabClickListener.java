package com.fentaro.ui;

import android.view.View;

/**
 * Navigation bar button: shows the info panel (百宝箱).
 */
final class InfoTabClickListener implements View.OnClickListener {
	final Main main;

	InfoTabClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.switchPage(main.infoPanel);
	}
}
