package com.fentaro.obd;

/** 在新线程中执行 OBD_Info 的 postUpdateOilBar */
final class DataRefreshThread extends Thread {

	final OBD_Info infoScreen;

	/** @param oinf 这个线程类的外部类对象 */
	DataRefreshThread(OBD_Info oinf) {
		infoScreen = oinf;
	}

	/**
	 * @return void
	 */
	@Override
	public final void run() {
		// postUpdateOilBar hands updateOilBarTask to the UI thread through uiHandler.
		OBD_Info.postUpdateOilBar(infoScreen);
	}
}
