package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.more.More_SysSet;

/**
 * More panel entry: opens the system settings (start guide, voice).
 */
final class SysSetClickListener implements View.OnClickListener {
	final Main main;

	SysSetClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, More_SysSet.class));
	}
}
