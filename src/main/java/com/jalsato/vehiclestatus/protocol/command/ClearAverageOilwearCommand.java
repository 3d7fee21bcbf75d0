/*
 * Command 0x0002. The no-argument constructor builds the outgoing request, which holds only the
 * 2-byte command id. The byte-array constructor parses a reply into the command id and a one-byte
 * error code, which isCommand and toBytes then read by name.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class ClearAverageOilwearCommand extends DataContent {
	
	private byte[] payload = null;

	
	public ClearAverageOilwearCommand() {
		TlvItem item = new TlvItem("clear_average_oilwear_info_command", 
			   ByteUtils.shortToBytes((short)0x0002));
		super.items.add(item);
	}
	
	public ClearAverageOilwearCommand(byte[] data) {
		payload = data;
		
		int start = 0;
		// Reply layout: bytes 0-1 hold the command id and byte 2 holds the error code.
		TlvItem command = new TlvItem("clear_average_oilwear_info_command", 
				payload, start, 2);
		start += 2;
		
		TlvItem errorCode = new TlvItem("clear_average_oilwear_info_command_error_code", 
				payload, start, 1);
		
		this.items.add(command);
		this.items.add(errorCode);
	}
	
	@Override
	public final boolean isCommand(short id) {
		// DataContent.getShort looks up the command item by name, and the result is compared with
		// id.
		short command = this.getShort("clear_average_oilwear_info_command");
		return command == id;
	}
	
	public final byte[] toBytes() {
		
		int totalLength = items.getTotalLength();
		
		// With no items there is nothing to encode, so null is returned.
		if (totalLength == 0) {
			return null;
		}
		
		byte[] result = new byte[totalLength];
		
		int start = 0;
		
		// start serves as both target and source index, so command bytes 0 and 1 land at positions
		// 0 and 1.
		result[start] = items.getValueByName("clear_average_oilwear_info_command")[start];
		start += 1;
		result[start] = items.getValueByName("clear_average_oilwear_info_command")[start];
		start += 1;
		
		result[start] = items.getValueByName("clear_average_oilwear_info_command_clear_number")[0];

		return result;
	}
}
