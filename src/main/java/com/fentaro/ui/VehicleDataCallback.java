package com.fentaro.ui;

import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.protocol.ByteUtils;

/**
 * Frames the box sends to Main outside a request: Main reads its values by polling, so each frame
 * is only logged as hex.
 */
final class VehicleDataCallback implements FrameListener {
	final Main main;

	VehicleDataCallback(Main main) {
		this.main = main;
	}

	@Override
	public void onFrameReceived(byte[] frame) {
		Log.d("VehicleStatusDisplay", "handleNewDataPacket:");
		ByteUtils.printHex(frame);
	}
}
