/*
 * Each click starts More_Hard with a plain startActivity on Main's appContext, so Main receives no
 * result; the clicked view is unused.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.more.More_Hard;

/**
 * More panel entry: opens the hardware page.
 */
final class HardClickListener implements View.OnClickListener {
	final Main main;

	HardClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, More_Hard.class));
	}
}
