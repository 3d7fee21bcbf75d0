package com.fentaro.ui;

import android.view.View;
import android.view.View.OnClickListener;

final class RefreshClickListener implements OnClickListener {
	
	final Main main;
	
	RefreshClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {
		// The side menu's own top button: the menu closes before the main panel is renewed.
		main.slidingMenu.showContent();
		main.updateTabLayout(main.mainPanel);
	}
}
