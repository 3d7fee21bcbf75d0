package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

/**
 * Left menu entry: opens the car list. Request code 0, so Main.onActivityResult takes its result
 * (isUpdate) and the picture request codes 1 to 3 stay with the picture view.
 */
final class CarSelClickListener implements View.OnClickListener {
	final Main main;

	CarSelClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivityForResult(new Intent(main.appContext, CarSelInfo.class), 0);
	}
}
