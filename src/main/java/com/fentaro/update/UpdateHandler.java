/*
 * Runs on the checker's Looper and turns download messages into progress dialog changes: 0 shows
 * the dialog with the total size, 1 refreshes the downloaded amount, and 2 ends the update,
 * closing the dialog and toasting any error text.
 */
package com.fentaro.update;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.text.DecimalFormat;

final class UpdateHandler extends Handler {
	final UpdateChecker updater;

	UpdateHandler(UpdateChecker updater) {
		this.updater = updater;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			updater.setUpdating(true);
			DecimalFormat df = new DecimalFormat("0.##");

			// Sizes show in megabytes with up to two decimals, e.g. 1,572,864 bytes gives 1.5M.
			String cur = "已下载 ：0M\r\n总大小： " + df.format(updater.totalSize / 1024.0 / 1024.0)+ "M";
			updater.progressDialog.setMessage(cur);
			// The progress bar's maximum and its value are raw byte counts cast to int.
			updater.progressDialog.setMax((int)updater.totalSize);
			updater.progressDialog.setProgress(0);
			updater.progressDialog.show();

		} else if(msg.what == 2){
			updater.setUpdating(false);
			updater.progressDialog.dismiss();
			if (msg.obj != null) {
				Toast.makeText(updater.context, (String)msg.obj, Toast.LENGTH_SHORT).show();
			}

		} else if (msg.what == 1) {
			DecimalFormat df = new DecimalFormat("0.##");
			String cur = "已下载 ：" + df.format(updater.downloadedSize / 1024.0 / 1024.0)+ "M\r\n总大小：" + df.format(updater.totalSize / 1024.0 / 1024.0)+ "M";
			updater.progressDialog.setMessage(cur);
			updater.progressDialog.setProgress((int)updater.downloadedSize);
		}
	}

}
