/*
 * Sends message 1 to the welcome screen's handler, which WelcomeHandler turns into a DataSyncTask.
 * Exceptions from sending are only printed.
 */
package com.fentaro.ui;

import android.os.Message;

final class WelcomeThread extends Thread {
	final Welcome welcome;

	WelcomeThread(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void run() {
		try {
			Message msg = new Message();
			msg.what = 1;
			welcome.handler.sendMessage(msg);
		} catch (Exception err) {
			err.printStackTrace();
		}
	}
}
