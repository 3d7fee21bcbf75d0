/*
 * Click handler holding Main: each tap starts Left_Query from Main's application context, and the
 * tapped view is never read.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.left.Left_Query;

/**
 * Left menu entry: opens the traffic-violation query page.
 */
final class QueryClickListener implements View.OnClickListener {
	final Main main;

	QueryClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, Left_Query.class));
	}
}
