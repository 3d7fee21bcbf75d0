package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

/**
 * Right menu entry: opens the city choice for the weather.
 */
final class ChangeCityClickListener implements View.OnClickListener {
	final Main main;

	ChangeCityClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, ChangeCity.class));
	}
}
