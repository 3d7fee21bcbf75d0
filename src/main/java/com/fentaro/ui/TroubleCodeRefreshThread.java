/*
 * Re-reads the trouble-code list about once a second until cancel is called. The first successful
 * read marks the list ready and sends message 4, which TroubleHandler handles by cancelling the
 * progress dialog. Later reads keep refreshing but send nothing more.
 */
package com.fentaro.ui;

import android.util.Log;

public final class TroubleCodeRefreshThread extends Thread {
	final TroubleInfo trouble;

	private boolean running = true;

	public TroubleCodeRefreshThread(TroubleInfo info) {
		this.trouble = info;
	}

	public void cancel() {
		Log.e("RefreshDataStreamThread", "tread is cancel!");
		this.running = false;
	}

	public void run() {
		while (this.running) {
			boolean success = trouble.readTroubleCodeList();
			if (success) {
				Log.i("RefreshDataStreamThread", "[RefreshDataStreamThread]: mFirstWaittingSuccess0:" + trouble.listReady);
				// Once listReady is true this branch is skipped, so the progress dialog is
				// dismissed only once, however many reads succeed.
				if (!trouble.listReady) {
					Log.d("RefreshDataStreamThread", "[RefreshDataStreamThread]: mFirstWaittingSuccess()");
					TroubleInfo.markListReady(trouble);
					trouble.handler.obtainMessage(4).sendToTarget();
				}

			}

			try {
				// An interrupt is only logged. The loop goes on until running is cleared.
				this.sleep(1000L);
			} catch (InterruptedException e) {
				Log.e("RefreshDataStreamThread", "RefreshDataStreamThread InterruptedException !");
			}
		}
		return;
	}
}
