package com.fentaro.ui;

import android.view.View;

/**
 * Left menu theme choice: the theme 1 mark (icon_item2) selects theme 1, so its mark shows and the
 * other theme's mark hides.
 */
final class MainSelect1RepeatListener implements View.OnClickListener {
	final Main main;

	MainSelect1RepeatListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.theme1Mark.setVisibility(View.VISIBLE);
		main.theme2Mark.setVisibility(View.INVISIBLE);
	}
}
