/*
 * For each message 1, calls MinPipeMeterPointer.animateDefault on its meter, on the thread of the
 * handler's Looper. Other what values are ignored.
 */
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
		// Matches message 1 from MinPipePollThread.
		case 1:
			MinPipeMeterPointer.animateDefault(minPipeMeter);
			break;
		}
	}
}
