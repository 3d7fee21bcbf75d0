package com.fentaro.ui;

import android.view.View;

/**
 * Main's right top button: opens the right menu, or closes whichever menu is open.
 */
final class RightMenuToggleListener implements View.OnClickListener {
	final Main main;
	RightMenuToggleListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		if (main.slidingMenu.isMenuShowing()) {
			main.slidingMenu.showContent();
		} else {
			main.slidingMenu.showSecondaryMenu();
		}
		
		main.updateTabLayout(main.rightPanel);
	}
}
