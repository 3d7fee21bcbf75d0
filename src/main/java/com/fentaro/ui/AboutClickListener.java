/*
 * Starts More_About from Main with an explicit intent built on Main's appContext, carrying no
 * extras or flags.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.more.More_About;

/**
 * More panel entry: opens the about page.
 */
final class AboutClickListener implements View.OnClickListener {
	final Main main;

	AboutClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, More_About.class));
	}
}
