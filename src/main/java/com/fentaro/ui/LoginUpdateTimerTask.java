package com.fentaro.ui;

import com.fentaro.update.UpdateChecker;

import java.util.TimerTask;

/**
 * Runs Login's update check once, when the network is available.
 */
final class LoginUpdateTimerTask extends TimerTask {
	final Login login;
	private final UpdateChecker checker;

	LoginUpdateTimerTask(Login login, UpdateChecker checker) {
		this.login = login;
		this.checker = checker;
	}

	@Override
	public void run() {
		if (login.app.networkAvailable) {
			checker.checkUpdate();
		}
	}

}
