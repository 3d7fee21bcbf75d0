/*
 * Switches the firmware area of Main's more panel between an update icon and a download progress
 * bar. Only messages with what 0 act: arg1 of 1 shows the bar and hides the icon, any other arg1
 * restores the icon.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class ProgressToggleHandler extends Handler {
	final Main main;
	ProgressToggleHandler(Main main) {
		this.main = main;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.what == 0) {
			ProgressBar firmwareDownloading = (ProgressBar) main.morePanel
					.findViewById(R.id.firmwareDownloading);
			ImageView firmwareUpdate = (ImageView) main.morePanel
					.findViewById(R.id.firmwareUpdate);

			if (msg.arg1 == 1) {
				firmwareUpdate.setVisibility(View.GONE);
				firmwareDownloading.setVisibility(View.VISIBLE);
			} else {
				firmwareUpdate.setVisibility(View.VISIBLE);
				firmwareDownloading.setVisibility(View.GONE);
			}
		}
	}
}
