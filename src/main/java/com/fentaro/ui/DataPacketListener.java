/*
 * Receives raw frames for the driving-info screen, logs each one in hex and parses it as a Packet.
 * For a valid packet it tests the message's command against 18, then 19, then 13, and takes no
 * other action.
 */
package com.fentaro.ui;

import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.Packet;

final class DataPacketListener implements FrameListener {
	DataPacketListener(VehicleDrivingInfo info) {
		this.drivingInfo = info;
	}

	final VehicleDrivingInfo drivingInfo;

	@Override
	public void onFrameReceived(byte[] paramArrayOfByte) {
		Log.d("VehicleDrivingInfo", "handleNewDataPacket:");
		ByteUtils.printHex(paramArrayOfByte);
		Packet packet = new Packet(paramArrayOfByte);
		if (packet.isValid()) {
			if (!packet.getMessage().isCommand((short) 18)) {
				if (!packet.getMessage().isCommand((short) 19)) {
					packet.getMessage().isCommand((short) 13);
				}
			}
		}
	}
}
