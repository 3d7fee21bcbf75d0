/*
 * Dispatches the OBD service's handler messages by msg.what: 1 initialises items from a Short, 2
 * applies a String[] of values with arg1 and arg2 as shorts, 3 shows the items, 6 cancels the
 * timeout and 32 stops the handler for good. Messages are dropped while the service is inactive.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;

final class ObdMessageHandler  extends Handler {
	final OBDInfoService service;
	private volatile boolean stopped= false;
	
	ObdMessageHandler(OBDInfoService service) {
		this.service = service;
	}

	@Override
	public final void handleMessage(Message msg) {

		if(stopped || (!service.active))
			return;
		switch (msg.what) {
		case 1:
			OBDInfoService.initItems(service, (Short)msg.obj);
			break;
		case 2:
			Object obj = msg.obj;
			OBDInfoService.updateStreamValues(service, (String[]) obj, (short)msg.arg1, (short)msg.arg2);
			break;
		case 3:
			OBDInfoService.showStreamItems(service);
			break;
		case 6:
			// The items are read: the timeout no longer applies.
			service.overTimeTask.cancel(true);
			break;
		case 32:
			stopped = true;
			break;
		}
	}
}
