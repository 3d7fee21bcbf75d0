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
	// Only states 0 and 1 re-read the trouble code list. Every other state is only logged.
	if (status != 2 && (status == 0 || status == 1)) {
	    Log.e("VehicleTroubleInfo", "deviceStatusChange:" + status);
	    info.readTroubleCodeList();
	}
    }
    
}
