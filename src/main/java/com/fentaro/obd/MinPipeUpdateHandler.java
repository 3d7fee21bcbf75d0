package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class MinPipeUpdateHandler extends Handler {

	final MinPipeMeterPointer minPipeMeter;

	MinPipeUpdateHandler(MinPipeMeterPointer minpipe) {
		minPipeMeter = minpipe;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		// Matches message 1 from MinPipePollThread; the needle moves whether or not a listener is set.
		case 1:
			if (minPipeMeter.listener != null) {
				MinPipeCallback callback = minPipeMeter.listener;
			}
			MinPipeMeterPointer.animateDefault(minPipeMeter);
			break;
		}
	}
}
