package com.fentaro.ui;

import android.content.DialogInterface;

/**
 * Positive button of the exit confirmation: ends Main, whose onDestroy ends the app.
 */
final class ExitDialogListener implements DialogInterface.OnClickListener {
	final Main main;

	ExitDialogListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		main.finish();
	}
}
