package com.fentaro.ui;

/**
 * selectedIndex must be a valid index into codeIds.
 */
final class TroubleCodeThread extends Thread {
	final TroubleInfo trouble;

	TroubleCodeThread(TroubleInfo info) {
		this.trouble = info;
	}

	public void run() {
		trouble.readTroubleCodeHelp(trouble.codeIds[trouble.selectedIndex]);
		// Message 4 dismisses the waiting dialog once the help has been read.
		trouble.handler.obtainMessage(4).sendToTarget();
	}
}
