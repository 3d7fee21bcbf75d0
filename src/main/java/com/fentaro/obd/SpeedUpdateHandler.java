/*
 * For each message 1, calls MeterPointerSpeed.refreshPointer on its meter, on the thread of the
 * handler's Looper. Other what values are ignored.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class SpeedUpdateHandler extends Handler {

	final MeterPointerSpeed speedMeter;

	SpeedUpdateHandler(MeterPointerSpeed mspeed) {
		speedMeter = mspeed;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// Matches message 1 from SpeedPollThread.
		case 1:
			MeterPointerSpeed.refreshPointer(speedMeter);
			break;
		}
	}
}
