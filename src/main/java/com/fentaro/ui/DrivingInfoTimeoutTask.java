/*
 * A timeout for the driving-info screen. After about 30 s it changes the progress text, waits
 * about 2 s more, then asks the handler to close the screen one second later.
 */
package com.fentaro.ui;

import android.os.AsyncTask;
import android.util.Log;

final class DrivingInfoTimeoutTask extends AsyncTask {

	final VehicleDrivingInfo drivingInfo;

	DrivingInfoTimeoutTask(VehicleDrivingInfo info) {
		super();
		this.drivingInfo = info;
	}

	private Void waitForTimeout() {
		try {
			synchronized (this) {
				// A notify on this task object ends the wait early, and the next step then runs at
				// once.
				this.wait(30000L);
			}
			// This runs onProgressUpdate on the UI thread to swap the dialog message. An interrupt
			// during the first wait skips it, but onPostExecute still runs.
			this.publishProgress(null);
			synchronized (this) {
				this.wait(2000L);
			}
		} catch (InterruptedException ie) {
			Log.e("OverTimeTask", "msg: " + ie.getMessage());
		}
		return null;
	}

	@Override
	protected Void doInBackground(Object... arg0) {
		return waitForTimeout();
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		drivingInfo.progressDialog.setMessage(this.drivingInfo.getString(R.string.em_waitting_finish));
	}

	@Override
	protected void onPostExecute(Object object) {
		// DrivingInfoHandler treats message 32 as the close signal. Without an interrupt, this is
		// sent about 30 + 2 + 1 = 33 s after the task starts.
		drivingInfo.handler.sendEmptyMessageDelayed(32, 1000);
	}
}
