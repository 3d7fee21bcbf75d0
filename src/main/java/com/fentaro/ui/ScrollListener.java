/*
 * Scroll listener for the driving-info screen. Both callbacks are empty, so registering it changes
 * no scrolling behaviour.
 */
package com.fentaro.ui;

import android.widget.AbsListView;

final class ScrollListener implements AbsListView.OnScrollListener {
	ScrollListener(VehicleDrivingInfo info) {
		this.drivingInfo = info;
	}

	final VehicleDrivingInfo drivingInfo;

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
