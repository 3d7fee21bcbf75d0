/*
 * Click listener that dismisses the popup window given to it at construction; it does nothing
 * else.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.PopupWindow;

final class DismissPopupListener implements View.OnClickListener {

	private final PopupWindow popup;
	final CalendarActivity calendar;

	DismissPopupListener(CalendarActivity inf, PopupWindow popupwindow) {
		this.calendar = inf;
		this.popup = popupwindow;
	}

	@Override
	public void onClick(View view) {
		popup.dismiss();
		return;
	}
}
