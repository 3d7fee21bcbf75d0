package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.more.More_Set;

/**
 * More panel entry: opens the alert settings (voice, speed limit, location priority, interval).
 */
final class ReadyGuardClickListener implements View.OnClickListener {
	final Main main;

	ReadyGuardClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, More_Set.class));
	}
}
