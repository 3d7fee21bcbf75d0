/*
 * Connection-state callback for the OBD data screen that only logs each new device status and
 * changes no state.
 */
package com.fentaro.ui;

import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.ResponseListener;

final class ObdStatusListener  implements ResponseListener  {
	final OBDInfoService service;
	ObdStatusListener(OBDInfoService service) {
		this.service = service;
	}
	@Override
	public final void onStateChanged(int status) {
		Log.d("VehicleDrivingInfo", "deviceStatusChange:"
				+ status);
	}

}
