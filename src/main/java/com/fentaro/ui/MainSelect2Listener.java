package com.fentaro.ui;

import android.view.View;

/**
 * Left menu theme choice: the theme 2 mark (icon_item3) selects theme 2, so its mark shows and the
 * other theme's mark hides.
 */
final class MainSelect2Listener implements View.OnClickListener {
	final Main main;

	MainSelect2Listener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.theme2Mark.setVisibility(View.VISIBLE);
		main.theme1Mark.setVisibility(View.INVISIBLE);
	}
}
