package com.fentaro.ui;

/**
 * Posted to the UI thread once the car list is (re)loaded or a car was changed: the dashboard
 * picture shows the current car's saved picture, its bundled picture or the placeholder.
 */
final class CarImageRunnable implements Runnable {
	final Main main;

	CarImageRunnable(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		main.picGetterView.showCurrentImage();
	}
}
