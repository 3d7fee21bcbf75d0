package com.fentaro.obd;

/**
 * Shows OBD_Info's save popup; posted to the UI thread by OBD_Info.postPopup.
 */
final class PopupShowTask implements Runnable {

	final OBD_Info infoScreen;

	PopupShowTask(OBD_Info oinf) {
		infoScreen = oinf;
	}

	@Override
	public final void run() {
		OBD_Info.showPopup(infoScreen);
	}
}
