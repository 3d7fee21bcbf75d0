/*
 * Reads help text for the currently selected trouble code off the UI thread, then sends message 4.
 * TroubleHandler handles that by cancelling the progress dialog.
 */
package com.fentaro.ui;

final class TroubleCodeHelpThread extends Thread {
	final TroubleInfo trouble;

	TroubleCodeHelpThread(TroubleInfo info) {
		this.trouble = info;
	}

	public void run() {
		// selectedIndex must be a valid index into codeIds when the thread starts.
		trouble.readTroubleCodeHelp(trouble.codeIds[trouble.selectedIndex]);
		trouble.handler.obtainMessage(4).sendToTarget();
	}
}
