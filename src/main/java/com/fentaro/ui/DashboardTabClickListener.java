package com.fentaro.ui;

import android.view.View;

/**
 * Navigation bar button: shows the dashboard panel (座驾助理).
 */
final class DashboardTabClickListener implements View.OnClickListener {
	final Main main;

	DashboardTabClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.switchPage(main.dashboardPanel);
	}
}
