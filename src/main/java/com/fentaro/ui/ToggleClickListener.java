package com.fentaro.ui;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
	final Main main;
	ToggleClickListener(Main main) {
		this.main = main;
	}

	public void onClick(View v) {
		if (main.slidingMenu.isMenuShowing()) {
			main.slidingMenu.showContent();
		} else {
			main.slidingMenu.showMenu();
		}
		main.updateTabLayout(main.leftPanel);
	}
}
