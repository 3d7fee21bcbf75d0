/*
 * Runs from a Timer. It opens the Login screen, then starts a WelcomeThread that triggers the
 * background data sync through the welcome handler. Both steps share one try block, so if starting
 * Login throws, the sync thread is not started.
 */
package com.fentaro.ui;

import android.content.Intent;

import java.util.TimerTask;

final class WelcomeTimerTask extends TimerTask {
	final Welcome welcome;

	WelcomeTimerTask(Welcome welcome) {
		this.welcome = welcome;
	}

	@Override
	public void run() {
		try {
			welcome.startActivity(new Intent(welcome, Login.class));
			WelcomeThread thread = new WelcomeThread(welcome);
			thread.start();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
