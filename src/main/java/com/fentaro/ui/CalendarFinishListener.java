/*
 * Click listener that closes the CalendarActivity it was built with by calling finish on it.
 */
package com.fentaro.ui;

import android.view.View;

final class CalendarFinishListener implements View.OnClickListener {

	final CalendarActivity calendar;

	CalendarFinishListener(CalendarActivity inf) {
		this.calendar = inf;
	}

	@Override
	public void onClick(View view) {
		calendar.finish();
		return;
	}
}
