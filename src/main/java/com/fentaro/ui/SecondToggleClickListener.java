package com.fentaro.ui;

import android.view.View;

final class SecondToggleClickListener implements View.OnClickListener {
	final Main main;
	SecondToggleClickListener(Main main) {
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
