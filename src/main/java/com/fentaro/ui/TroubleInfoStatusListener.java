package com.fentaro.ui;

import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.ResponseListener;

final class TroubleInfoStatusListener implements ResponseListener {
    final TroubleInfo info;
    
    TroubleInfoStatusListener(TroubleInfo info) {
	this.info = info;
    }
    
    @Override
    final public void onStateChanged(int status) {
	Log.d("VehicleTroubleInfo", "deviceStatusChange:" + status);
	// Only states 0 and 1 (link lost) show the Bluetooth-lost notice and close the screen. Every
	// other state is only logged.
	if (status != 2 && (status == 0 || status == 1)) {
	    Log.e("VehicleTroubleInfo", "deviceStatusChange:" + status);
	    TroubleInfo.showWaitingProgress(info);
	}
    }
    
}
