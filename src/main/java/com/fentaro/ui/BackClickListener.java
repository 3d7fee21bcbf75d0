/*
 * Starts More_Back from Main with an explicit intent built on Main's appContext, carrying no
 * extras or flags.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.more.More_Back;

/**
 * More panel entry: opens the feedback page.
 */
final class BackClickListener implements View.OnClickListener {
	final Main main;

	BackClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, More_Back.class));
	}
}
