/*
 * Fetches stream data for a VehicleDrivingInfo screen on a background thread, picking the mode
 * from vehicleType. Type 1 loads item descriptions once and then polls values until cancel is
 * called. Type 2 reads freeze-frame data once and ends. Any other type ends at once.
 */
package com.fentaro.ui;

import android.util.Log;

public final class DataStreamThread extends Thread {
	final VehicleDrivingInfo drivingInfo;

	private boolean running = true;

	public DataStreamThread(VehicleDrivingInfo info) {
		this.drivingInfo = info;
	}

	public synchronized void wakeUp() {
		this.notifyAll();
	}

	public void cancel() {
		Log.e("RefreshDataStreamThread", "tread is cancel!");
		this.running = false;
	}

	@Override
	public void run() {
		if (drivingInfo.vehicleType == 1) {
			// The first successful load marks the data ready and sends message 6, which
			// DrivingInfoHandler handles by dismissing the progress dialog. The dataReady check
			// stops a second load from repeating this.
			if (drivingInfo.getStreamItemDescAndUnit()) {
				if (!drivingInfo.dataReady) {
					drivingInfo.onStreamDataReady();
					Log.d("RefreshDataStreamThread", "[lintao] : GetStreamItemDescAndUnit()");
					drivingInfo.handler.obtainMessage(6).sendToTarget();
				}
			}
			// Values are polled about every 200 ms. An interrupt only logs and the loop keeps
			// going, so cancel is the only way to leave it.
			while (this.running) {
				drivingInfo.getStreamItemValue();

				try {
					sleep(200);
				} catch (InterruptedException e) {
					Log.e("RefreshDataStreamThread", "RefreshDataStreamThread InterruptedException !");
				}
			}
		} else if (drivingInfo.vehicleType == 2) {
			if (drivingInfo.getFreezeFrameData()) {
				if (!drivingInfo.dataReady) {
					drivingInfo.onStreamDataReady();
					Log.d("RefreshDataStreamThread", "[lintao] : getFreezeFrameData()");
					drivingInfo.handler.obtainMessage(6).sendToTarget();
				}
			}
		}
		return;
	}
}
