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
		// Matches message 1 from MinTurnPollThread; the needle moves whether or not a listener is set.
		case 1:
			if (minTurnMeter.listener != null) {
				MinTurnCallback callback = minTurnMeter.listener;
			}
			MinTurnMeterPointer.animateDefault(minTurnMeter);
			break;
		}
	}
}
