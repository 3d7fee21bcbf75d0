/*
 * Reacts to connection-state codes from a Bluetooth ResponseListener by updating Main. On 2, when
 * no read is requested it first requires getCurrentLanguage to pass, returning early otherwise,
 * then marks faults checked, ends loading and starts OBDInfoService; 1 and 0 reset both, and 0
 * also refreshes the display unless a write is requested. Other codes do nothing.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.ResponseListener;

final class VehicleStatusListener implements ResponseListener {
	final Main main;
	VehicleStatusListener(Main main) {
		this.main = main;
	}


	@Override
	public void onStateChanged(int current) {
		if (current == 2) {
			if (!main.isReadRequested) {
				if (!Main.getCurrentLanguage()) {
					Log.e("VehicleStatusDisplay",
							"remote language is not support");
					return;
				}
				Log.d("VehicleStatusDisplay",
						"remote language is check success!");
				main.updateFaultIcon();
			}

			main.isFaultChecked = true;
			
			main.setLoadingFinished(true);
			
			main.obdService=new OBDInfoService();		
			Intent intent = new Intent(main,OBDInfoService.class);
			main.startService(intent);
		
		}else if(current==1){
				
			main.isFaultChecked = false;
			main.setLoadingFinished(false);
			
	
		}else if (current == 0) {
	
			main.isFaultChecked = false;
			main.setLoadingFinished(false);
			if (!main.isWriteRequested) {
				VehicleStatusThread.refreshDisplay();
			}
		}
	}
}
