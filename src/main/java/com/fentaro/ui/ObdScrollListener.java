/*
 * Scroll listener bound to the OBD service's list; both callbacks are empty, so scrolling and
 * scroll-state changes trigger nothing here.
 */
package com.fentaro.ui;

import android.widget.AbsListView;

final class ObdScrollListener  implements AbsListView.OnScrollListener  {
	final OBDInfoService service;
	ObdScrollListener(OBDInfoService service) {
		this.service = service;
	}
	@Override
	public final  void onScroll(AbsListView arg0, int arg1, int arg2,
			int arg3) {
		
		
	}
	@Override
	public final  void onScrollStateChanged(AbsListView arg0, int arg1) {
		
		
	}

}
