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
		// Data is refreshed before the main panel is renewed.
		main.refreshHelper.refresh();
		main.renewMain(main.mainPanel);
	}
}
