package com.fentaro.ui;

import com.fentaro.update.UpdateChecker;

import java.util.TimerTask;

final class LoginTimeoutTask extends TimerTask {
	final Login login;
	private final UpdateChecker client;

	LoginTimeoutTask(Login login, UpdateChecker client) {
		this.login = login;
		this.client = client;
	}

	@Override
	public void run() {
		if (login.app.networkAvailable) {
			client.checkUpdate();
		}
	}

}
