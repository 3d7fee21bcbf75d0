package com.fentaro.ui;

import android.view.View;

/**
 * Navigation bar button: shows the message panel (座驾信息).
 */
final class MessageTabClickListener implements View.OnClickListener {
	final Main main;

	MessageTabClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.switchPage(main.messagePanel);
	}
}
