package com.fentaro.ui;

import android.view.View;

/**
 * Forwards the click to the activity's popup for clearing records.
 */
final class CalendarClickListener3 implements View.OnClickListener {
	final CalendarActivity activity;
	CalendarClickListener3(CalendarActivity activity) {
		this.activity = activity;
		}
	@Override
	public final void onClick(View v) {
		activity.showPopup();
	}
}
