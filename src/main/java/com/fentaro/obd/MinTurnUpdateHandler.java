/*
 * For each message 1, calls MinTurnMeterPointer.animateDefault on its meter, on the thread of the
 * handler's Looper. Other what values are ignored.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class MinTurnUpdateHandler extends Handler {

	final MinTurnMeterPointer minTurnMeter;

	MinTurnUpdateHandler(MinTurnMeterPointer minTurn) {
		minTurnMeter = minTurn;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// Matches message 1 from MinTurnPollThread.
		case 1:
			MinTurnMeterPointer.animateDefault(minTurnMeter);
			break;
		}
	}
}
