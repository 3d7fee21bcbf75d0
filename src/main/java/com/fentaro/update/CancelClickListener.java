/*
 * Handles the update dialog's cancel button by clearing the shared updating flag, which lets a
 * later checkUpdate run again.
 */
package com.fentaro.update;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker updater;

	CancelClickListener(UpdateChecker updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(DialogInterface dialog, int arg) {
		updater.setUpdating(false);
	}
}
