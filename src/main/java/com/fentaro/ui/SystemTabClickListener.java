package com.fentaro.ui;

import android.view.View;

/**
 * Navigation bar button: shows the system settings panel (系统设置).
 */
final class SystemTabClickListener implements View.OnClickListener {
	final Main main;

	SystemTabClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.switchPage(main.systemPanel);
	}
}
