/*
 * For each message 1, calls MinFlowMeterPointer.animateDefault on its meter, on the thread of the
 * handler's Looper. Other what values are ignored.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class MinFlowUpdateHandler extends Handler {

	final MinFlowMeterPointer minFlowMeter;

	MinFlowUpdateHandler(MinFlowMeterPointer minflow) {
		minFlowMeter = minflow;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// Matches message 1 from MinFlowPollThread.
		case 1:
			MinFlowMeterPointer.animateDefault(minFlowMeter);
			break;
		}
	}
}
