package com.fentaro.obd;

/** 在新线程中执行 OBD_Info 的 postFinishTask */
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
		// postFinishTask hands finishTask to the UI thread through uiHandler.
		OBD_Info.postFinishTask(infoScreen);
	}
}
