/*
 * Click handler holding Main: each tap starts Left_Service from Main's application context, and
 * the tapped view is never read.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.left.Left_Service;

/**
 * Left menu entry: opens the service-station search.
 */
final class ServiceClickListener implements View.OnClickListener {
	final Main main;

	ServiceClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, Left_Service.class));
	}
}
