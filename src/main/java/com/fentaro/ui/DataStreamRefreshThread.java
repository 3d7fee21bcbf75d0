/*
 * Runs OBD reads off the UI thread against a shared OBDInfoService and reports back through that
 * service's handler. Message 6 is posted only while service.streamReady is still false and right
 * after markStreamReady, so the ready notice goes out once per service. The polling loop stops
 * only after cancel() clears running.
 */
package com.fentaro.ui;

import android.util.Log;

public final class DataStreamRefreshThread extends Thread {
	final OBDInfoService service;
	private boolean running = true;

	public DataStreamRefreshThread(OBDInfoService service) {
		this.service = service;
	}

	synchronized public final void wakeUp() {
		notifyAll();
	}

	public final void cancel() {
		Log.e("RefreshDataStreamThread", "tread is cancel!");
		running = false;
	}

	@Override
	public final void run() {
		// mode 1 keeps polling the data stream, mode 2 reads the freeze frame once
		if (service.state == 1) {
			if (OBDInfoService.getStreamItemDescAndUnit(service) && !service.streamReady) {
				OBDInfoService.markStreamReady(service);
				Log.d("RefreshDataStreamThread",
						"[zhangsan] : GetStreamItemDescAndUnit()");
				service.handler.obtainMessage(6).sendToTarget();
			}

			while (running) {
				OBDInfoService.getStreamItemValue(service);
				try {
					// An interrupt during the pause is only logged; the loop keeps polling until
					// running is false.
					sleep(200L);
				} catch (InterruptedException e) {
					Log.e("RefreshDataStreamThread",
							"RefreshDataStreamThread InterruptedException !");
				}
			}
			return;
		}
		if (service.state == 2 && OBDInfoService.getFreezeFrameData(service)
				&& !service.streamReady) {
			OBDInfoService.markStreamReady(service);
			Log.d("RefreshDataStreamThread",
					"[zhangsan] : getFreezeFrameData()");
			service.handler.obtainMessage(6).sendToTarget();

		}
	}
}
