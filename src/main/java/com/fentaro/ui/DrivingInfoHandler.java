/*
 * Routes background messages to the VehicleDrivingInfo screen on the handler's thread. Messages
 * that arrive while the screen is not resumed are dropped, not deferred. Once message 32 is
 * handled, the closed flag drops every later message.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;

final class DrivingInfoHandler extends Handler {
	final VehicleDrivingInfo drivingInfo;

	private volatile boolean closed;

	DrivingInfoHandler(VehicleDrivingInfo info) {
		this.closed = false;
		this.drivingInfo = info;
	}

	@Override
	public void handleMessage(Message msg) {
		if (this.closed) {
			return;
		}

		if (!this.drivingInfo.resumed) {
			return;
		}

		switch (msg.what) {
		case 32:
			// The flag is set before finish is called, so a message that is already queued cannot
			// touch the screen after it starts closing.
			this.closed = true;
			drivingInfo.dismissProgress();
			this.drivingInfo.finish();
			break;

		case 2:
			// msg.obj must be a String[]. arg1 and arg2 are cast down to short.
			drivingInfo.updateStreamValues((String[]) msg.obj, (short) msg.arg1, (short) msg.arg2);
			break;

		case 3:
			drivingInfo.showFreezeFrame();
			break;

		case 4:
			drivingInfo.showMessage(drivingInfo.getString(R.string.device_disconnected));
			break;

		case 5:
			drivingInfo.showMessage(drivingInfo.getString(R.string.em_connet_busy));
			break;

		case 6:
			drivingInfo.dismissProgress();
			break;

		case 1:
			// msg.obj must be a Short; a null here would fail on unboxing.
			drivingInfo.initStreamItems((Short) msg.obj);
			break;
		}

	}
}
