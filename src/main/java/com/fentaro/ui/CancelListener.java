package com.fentaro.ui;

import android.content.DialogInterface;

/**
 * Cancelling the dialog closes the screen only while no trouble-code list has been read since it
 * started.
 */
final class CancelListener implements DialogInterface.OnCancelListener {

	final TroubleInfo trouble;

	CancelListener(TroubleInfo info) {
		this.trouble = info;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (!this.trouble.listReady)
			trouble.finish();
		return;
	}
}
