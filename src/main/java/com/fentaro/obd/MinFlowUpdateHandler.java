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
		// Matches message 1 from MinFlowPollThread; the needle moves whether or not a listener is set.
		case 1:
			if (minFlowMeter.listener != null) {
				MinFlowCallback callback = minFlowMeter.listener;
			}
			MinFlowMeterPointer.animateDefault(minFlowMeter);
			break;
		}
	}
}
