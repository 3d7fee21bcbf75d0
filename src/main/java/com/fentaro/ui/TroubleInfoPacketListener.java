/*
 * Frame callback for the trouble-info screen. Each frame is logged, printed as hex and parsed;
 * invalid packets and messages for commands 29 or 30 stop there, and the rest reach the command-27
 * check.
 */
package com.fentaro.ui;

import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.Packet;

final class TroubleInfoPacketListener implements FrameListener {
	final TroubleInfo info;
	TroubleInfoPacketListener(TroubleInfo info) {
		this.info = info;
	}
	@Override
	final public void onFrameReceived(byte[] data) {
		Log.d("VehicleTroubleInfo", "handleNewDataPacket:");
		ByteUtils.printHex(data);
		Packet packet = new Packet(data);
		if ((!packet.isValid()) || (packet.getMessage().isCommand((short) 29))
				|| (packet.getMessage().isCommand((short) 30)))
			return;
		packet.getMessage().isCommand((short) 27);
	}

}
