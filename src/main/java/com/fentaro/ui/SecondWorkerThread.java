package com.fentaro.ui;

/**
 * Started by Main.animateGauge: puts the gauge target on the temperature bar off the UI thread.
 */
final class SecondWorkerThread extends Thread {
	final Main main;

	SecondWorkerThread(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.updateTempProgress();
	}
}
