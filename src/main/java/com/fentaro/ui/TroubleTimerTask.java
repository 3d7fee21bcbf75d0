/*
 * A timeout for the trouble-code screen. After about 30 s it changes the progress message, waits
 * about 3 s more, then sends message 5 one second later, which TroubleHandler treats as the close
 * signal.
 */
package com.fentaro.ui;

import android.os.AsyncTask;
import android.util.Log;

final class TroubleTimerTask extends AsyncTask {

	final TroubleInfo trouble;

	TroubleTimerTask(TroubleInfo info) {
		super();
		this.trouble = info;
	}

	private Void waitForTimeout() {
		try {
			synchronized (this) {
				this.wait(30000L);
			}
			// This runs onProgressUpdate on the UI thread. An interrupt in the first wait skips
			// it, though onPostExecute still runs.
			this.publishProgress(null);
			synchronized (this) {
				this.wait(3000L);
			}
		} catch (InterruptedException ie) {
			Log.e("VehicleTroubleInfo", "msg: " + ie.getMessage());
		}
		return null;
	}

	@Override
	protected Void doInBackground(Object... arg0) {
		return waitForTimeout();
	}

	@Override
	protected void onProgressUpdate(Object... values) {
		trouble.progressDialog.setMessage(trouble.getString(R.string.em_waitting_finish));
	}

	@Override
	protected void onPostExecute(Object doinbackground) {
		// Without an interrupt or notify, this close request arrives about 30 + 3 + 1 = 34 s after
		// the task starts.
		trouble.handler.sendEmptyMessageDelayed(5, 1000);
	}
}
