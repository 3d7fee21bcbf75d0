/*
 * Handles the update dialog's confirm button: it builds a horizontal ProgressDialog on the checker
 * without showing it, then starts the background download of the APK from the update host.
 */
package com.fentaro.update;

import android.app.ProgressDialog;
import android.content.DialogInterface;

final class DownloadClickListener implements DialogInterface.OnClickListener {
	final UpdateChecker updater;

	DownloadClickListener(UpdateChecker updater) {
		this.updater = updater;
	}

	@Override
	public final void onClick(DialogInterface dialog, int arg1) {
		// The dialog must exist before the download thread's first message, because UpdateHandler
		// shows and updates it directly.
		updater.progressDialog = new ProgressDialog(updater.context);
		updater.progressDialog.setTitle("正在更新");
		updater.progressDialog.setMessage("请稍候...");
		updater.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		updater.startDownload(UpdateChecker.updateHost + "/assets/download/cas.apk");
	}
}
