package com.fentaro.ui;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * Keeps the user's position on App, where the help, service and fault-report code reads it.
 */
final class LocationListener implements BDLocationListener {
	final Main main;

	LocationListener(Main main) {
		this.main = main;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		if (location == null) {
			return;
		}
		main.app.latitude = location.getLatitude();
		main.app.longitude = location.getLongitude();
	}
}
