/*
 * Turns Main's violateText white while a touch is down and red when it lifts; returning false lets
 * the view still handle the touch, such as a click.
 */
package com.fentaro.ui;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

final class TouchColorListener implements View.OnTouchListener {
	final Main main;
	TouchColorListener(Main main) {
		this.main = main;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			main.violateText.setTextColor(Color.WHITE);
			break;

		case MotionEvent.ACTION_UP:
			main.violateText.setTextColor(Color.RED);
			break;
		}

		return false;
	}
	
}
