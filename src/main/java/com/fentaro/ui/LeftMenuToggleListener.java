package com.fentaro.ui;

import android.view.View;

/**
 * Main's left top button: opens the left menu, or closes whichever menu is open.
 */
final class LeftMenuToggleListener implements View.OnClickListener {
	final Main main;
	LeftMenuToggleListener(Main main) {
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
