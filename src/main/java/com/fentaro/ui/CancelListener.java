package com.fentaro.ui;

import android.content.DialogInterface;

/**
 * Cancelling the dialog closes the screen only when it is not paused.
 */
final class CancelListener implements DialogInterface.OnCancelListener {

	final TroubleInfo trouble;

	CancelListener(TroubleInfo info) {
		this.trouble = info;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (!this.trouble.isPaused)
			trouble.finish();
		return;
	}
}
