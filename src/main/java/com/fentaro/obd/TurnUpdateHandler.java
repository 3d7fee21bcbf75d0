package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class TurnUpdateHandler extends Handler {

	final MeterPointerTurn turnMeter;

	TurnUpdateHandler(MeterPointerTurn mTurn) {
		turnMeter = mTurn;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// Matches message 1 from TurnPollThread; the needle moves whether or not a listener is set.
		case 1:
			if (turnMeter.listener != null) {
				TurnCallback callback = turnMeter.listener;
			}
			MeterPointerTurn.animateDefault(turnMeter);
			break;
		}
	}
}
