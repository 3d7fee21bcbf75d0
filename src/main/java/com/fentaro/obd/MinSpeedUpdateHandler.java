package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class MinSpeedUpdateHandler extends Handler {

	final MinSpeedMeterPointer minSpeedMeter;

	MinSpeedUpdateHandler(MinSpeedMeterPointer minSpeed) {
		minSpeedMeter = minSpeed;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// Matches message 1 from MinSpeedPollThread; the needle moves every tick, whether or not a
		// listener is set.
		case 1:
			if (minSpeedMeter.listener != null) {
				MinSpeedCallback callback = minSpeedMeter.listener;
			}
			MinSpeedMeterPointer.animateDefault(minSpeedMeter);
			break;
		}
	}
}
