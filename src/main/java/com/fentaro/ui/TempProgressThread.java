package com.fentaro.ui;

/**
 * Started by Main.animateGauge: puts the gauge target on the temperature bar off the UI thread.
 */
final class TempProgressThread extends Thread {
	final Main main;

	TempProgressThread(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.updateTempProgress();
	}
}
