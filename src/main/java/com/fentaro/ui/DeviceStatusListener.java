package com.fentaro.ui;

import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.ResponseListener;

/**
 * Only states 0 and 1 reach showWaitProgress. State 2 and all others are only logged.
 */
final class DeviceStatusListener implements ResponseListener {
	DeviceStatusListener(VehicleDrivingInfo info) {
		this.drivingInfo = info;
	}

	final VehicleDrivingInfo drivingInfo;

	@Override
	public void onStateChanged(int paramInt) {
		Log.d("VehicleDrivingInfo", "deviceStatusChange:" + paramInt);
		if (paramInt != 2) {
			if (paramInt == 0 || paramInt == 1) {
				drivingInfo.showWaitProgress();
			}
		}
	}
}
