package com.fentaro.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.jalsato.vehiclestatus.service.CommunicationService;
import com.jalsato.vehiclestatus.service.LocalBinder;

/**
 * Main's link to CommunicationService: once bound, the service becomes Main.communicationService,
 * Main's two listeners are registered and the connection to the OBD box starts. The polling
 * thread reads through the service from then on.
 */
final class ObdServiceConnection implements ServiceConnection {
	final Main main;

	ObdServiceConnection(Main main) {
		this.main = main;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// Only the service's own in-process binder leads to it.
		if (!(binder instanceof LocalBinder)) {
			return;
		}
		CommunicationService service = ((LocalBinder) binder).getService();
		main.isBoundToService = true;
		service.registerFrameListener(main.vehicleDataCallback);
		service.registerResponseListener(main.vehicleStatusListener);
		Main.communicationService = service;
		service.connect();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		Main.communicationService = null;
		main.isBoundToService = false;
	}
}
