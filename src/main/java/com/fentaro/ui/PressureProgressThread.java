package com.fentaro.ui;

/**
 * Started by Main.animateProgress: moves the water bar to its target off the UI thread.
 */
final class PressureProgressThread extends Thread {
	final Main main;

	PressureProgressThread(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.animatePressureProgress();
	}
}
