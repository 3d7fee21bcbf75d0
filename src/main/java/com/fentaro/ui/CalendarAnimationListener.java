package com.fentaro.ui;

import android.view.animation.Animation;

/**
 * When a month flip ends, rebuilds the three grids around the month now shown, with its label,
 * and reloads that month's records into the list.
 */
final class CalendarAnimationListener implements Animation.AnimationListener {

	final CalendarActivity calendar;

	CalendarAnimationListener(CalendarActivity inf) {
		this.calendar = inf;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The in and the out animation of a flip both end here; the first rebuild makes the shown
		// grid the current one again, so the second does nothing.
		if (calendar.flipper.getCurrentView() != calendar.currentGrid) {
			calendar.initGrids();
			calendar.loadRecords("start");
		}
	}
}
