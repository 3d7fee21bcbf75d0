/*
 * On click, turns the app's alarm and sound flags back on and hides Main's fault icon while
 * keeping its layout space.
 */
package com.fentaro.ui;

import android.view.View;

final class HideHintClickListener implements View.OnClickListener {
	final Main main;
	HideHintClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.app.alarmEnabled = true;
		main.app.soundEnabled = true;

		main.faultIconView.setVisibility(View.INVISIBLE);
	}
}
