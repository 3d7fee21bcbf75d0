/*
 * Background loop that, while voice alerts are enabled, polls Main's voice player and then waits
 * Main.pollInterval ms; when paused it first waits for a notify. It ends once the task is
 * cancelled.
 */
package com.fentaro.ui;

import android.os.AsyncTask;

final class PollTask extends AsyncTask {
	Main main;
	private boolean paused;
	final private Void runPollLoop() {
		while(!isCancelled()) {
			if(Main.vehicleVoiceEnabled) {
				main.voicePlayer.poll();
				try {
					synchronized(this) {
						if(paused) {
							wait();
						}
						wait(Main.pollInterval);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	@Override
	final protected Object doInBackground(Object... params) {
		return runPollLoop();
	}

}
