/*
 * Background timeout for the OBD service: it waits 30 s, publishes an empty progress step, waits 2
 * s more, then asks the handler to stop through message 32 one second later.
 */
package com.fentaro.ui;

import android.os.AsyncTask;
import android.util.Log;

final class OverTimeTask extends AsyncTask {
	final OBDInfoService service;
	OverTimeTask(OBDInfoService service){
		this.service =service;
	}
	
	/**
	 * Cancelling with interrupt, as message 6 does, breaks the wait, and a cancelled AsyncTask
	 * skips onPostExecute, so message 32 is not sent.
	 */
	private Void waitForTimeout() {
		try {
			synchronized (this) {
				wait(30000L);
			}
			publishProgress(null);
			synchronized (this) {
				wait(2000L);
			}
		} catch (InterruptedException e) {
			Log.e("OverTimeTask", "msg: " + e.getMessage());
		}
		return null;
	}

	@Override
	final protected Object doInBackground(Object... arg0) {

		return waitForTimeout();
	}

	@Override
	final protected void onPostExecute(Object arg0) {
		service.handler.sendEmptyMessageDelayed(32, 1000L);
	}

	@Override
	final protected void onProgressUpdate(Object... arg0) {
	}
	
}
