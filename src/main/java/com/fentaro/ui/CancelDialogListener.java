package com.fentaro.ui;

import android.content.DialogInterface;

/**
 * Negative button of the exit confirmation: closes the dialog and stays in Main.
 */
final class CancelDialogListener implements DialogInterface.OnClickListener {
	final Main main;

	CancelDialogListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
