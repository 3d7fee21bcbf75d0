/*
 * For each message 1, calls MeterPointerTurn.animateDefault on its meter, on the thread of the
 * handler's Looper. Other what values are ignored.
 */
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
		// Matches message 1 from TurnPollThread.
		case 1:
			MeterPointerTurn.animateDefault(turnMeter);
			break;
		}
	}
}
