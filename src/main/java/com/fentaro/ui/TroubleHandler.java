/*
 * Carries messages from the trouble-code background work to the TroubleInfo screen. Messages are
 * dropped while the screen is not visible. After message 5, the closed flag drops every later
 * message.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

final class TroubleHandler extends Handler {
	final TroubleInfo trouble;

	private volatile boolean closed;

	TroubleHandler(TroubleInfo trouble) {
		this.closed = false;
		this.trouble = trouble;
	}

	@Override
	public void handleMessage(Message msg) {
		if (this.closed) {
			return;
		}

		if (!trouble.isVisible) {
			return;
		}

		switch (msg.what) {
		case 2:
			TroubleInfo.refreshCodeList(trouble);
			break;

		case 3:
			String code_version = (String) (msg.obj);
			TroubleInfo.updateProgressMessage(trouble, code_version);
			// Showing the version text in the dialog is followed one second later by message 4,
			// which cancels the progress. So the text stays visible about one second.
			trouble.handler.sendEmptyMessageDelayed(4, 1000);
			break;

		case 4:
			TroubleInfo.cancelProgress(trouble);
			break;

		case 5:
			// The flag is set first, so anything still queued is ignored once finish has been
			// requested.
			this.closed = true;
			TroubleInfo.cancelProgress(trouble);
			trouble.finish();
			break;

		case 1:
			String troublecode = (String) (msg.obj);
			Log.e("mTroubleCodeArray_list_content", troublecode);
			TroubleInfo.setHelpText(trouble, troublecode);
			break;

		case 6:
			trouble.statusText.setVisibility(View.VISIBLE);
			// msg.obj must be a String. The status text is made visible before it is filled.
			trouble.statusText.setText((String) msg.obj);
			break;
		}

	}
}
