package com.fentaro.ui;

import android.view.View;

/**
 * Left menu theme choice: the theme 2 picture (icon_item4) selects theme 2, so its mark shows and
 * the other theme's mark hides.
 */
final class MainSelect2RepeatListener implements View.OnClickListener {
	final Main main;

	MainSelect2RepeatListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.theme2Mark.setVisibility(View.VISIBLE);
		main.theme1Mark.setVisibility(View.INVISIBLE);
	}
}
