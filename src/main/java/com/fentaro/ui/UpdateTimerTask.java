package com.fentaro.ui;

import java.util.TimerTask;

/**
 * Runs Main's update check once, when the network is available (as LoginUpdateTimerTask does
 * for Login).
 */
final class UpdateTimerTask extends TimerTask {
	final Main main;

	UpdateTimerTask(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		if (main.app.networkAvailable) {
			main.updateChecker.checkUpdate();
		}
	}
}
