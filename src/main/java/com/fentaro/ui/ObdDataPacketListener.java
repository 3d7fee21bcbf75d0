/*
 * Frame callback for the OBD data screen. Each received frame is logged, dumped as hex and parsed
 * into a Packet, and only valid packets whose message is neither command 18 nor 19 go on to the
 * command-13 check.
 */
package com.fentaro.ui;

import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.Packet;

final class ObdDataPacketListener  implements FrameListener {
	final OBDInfoService service;
	ObdDataPacketListener(OBDInfoService service) {
		this.service = service;
	}
	@Override
	public final void onFrameReceived(byte[] data) {
		Log.d("VehicleDrivingInfo", "handleNewDataPacket:");
		ByteUtils.printHex(data);
		Packet packet = new Packet(data);
		if (packet.isValid()
				&& !packet.getMessage().isCommand((short) 18)
				&& !packet.getMessage().isCommand((short) 19)) {
			packet.getMessage().isCommand((short) 13);
		}
		
	}

}
