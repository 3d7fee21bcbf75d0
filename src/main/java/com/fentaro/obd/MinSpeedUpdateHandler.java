/*
 * For each message 1, calls MinSpeedMeterPointer.animateDefault on its meter, on the thread of the
 * handler's Looper. Messages with any other what value are ignored.
 */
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
		// Matches message 1 from MinSpeedPollThread; the needle moves every tick.
		case 1:
			MinSpeedMeterPointer.animateDefault(minSpeedMeter);
			break;
		}
	}
}
