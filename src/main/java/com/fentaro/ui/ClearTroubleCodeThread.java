package com.fentaro.ui;

/**
 * Runs clearTroubleCode on its own thread, off the UI thread.
 */
final class ClearTroubleCodeThread extends Thread {
	final TroubleInfo trouble;

	ClearTroubleCodeThread(TroubleInfo inf) {
		this.trouble = inf;
	}

	@Override
	public void run() {
		TroubleInfo.clearTroubleCode(trouble);
		return;
	}

}
