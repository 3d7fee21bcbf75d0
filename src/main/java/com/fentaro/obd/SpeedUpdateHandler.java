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
		// Matches message 1 from SpeedPollThread; the needle moves whether or not a listener is set.
		case 1:
			if (speedMeter.listener != null) {
				SpeedCallback callback = speedMeter.listener;
			}
			MeterPointerSpeed.refreshPointer(speedMeter);
			break;
		}
	}
}
