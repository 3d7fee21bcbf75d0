package com.fentaro.ui;

import android.view.View;

/**
 * Forwards the click to the activity's popup for clearing records.
 */
final class DeletePopupClickListener implements View.OnClickListener {
	final CalendarActivity activity;
	DeletePopupClickListener(CalendarActivity activity) {
		this.activity = activity;
		}
	@Override
	public final void onClick(View v) {
		activity.showPopup();
	}
}
