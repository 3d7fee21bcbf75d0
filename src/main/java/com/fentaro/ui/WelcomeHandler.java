/*
 * Starts the data sync when it gets message 1 from WelcomeThread. Because of that, the
 * DataSyncTask is created and executed on this handler's thread, not on the thread that sent the
 * message.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;

final class WelcomeHandler extends Handler {
	final Welcome welcome;

	WelcomeHandler(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			new DataSyncTask(welcome).execute();
			break;
		}
	}
}
