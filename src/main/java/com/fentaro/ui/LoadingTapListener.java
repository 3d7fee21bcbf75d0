package com.fentaro.ui;

import android.view.View;

/**
 * A tap on the dashboard's loading line does what LoadingHandler does on its timer message: the
 * loading animation stops and the loading text shows instead.
 */
final class LoadingTapListener implements View.OnClickListener {
	final Main main;

	LoadingTapListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.loadingHandler.sendEmptyMessage(1);
	}
}
