/*
 * Starts CalendarActivity from the Main screen on click, using Main's appContext as the intent's
 * context.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class CalendarClickListener implements View.OnClickListener {
	final Main main;
	CalendarClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, CalendarActivity.class));
	}
}
