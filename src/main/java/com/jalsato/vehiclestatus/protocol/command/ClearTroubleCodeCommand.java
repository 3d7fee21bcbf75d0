/*
 * Command 0x001B. The outgoing request is just the 2-byte id. A reply is parsed as the id, a
 * zero-terminated result string and a one-byte error code after the terminator.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class ClearTroubleCodeCommand extends DataContent {
	
	private byte[] payload = null;
	
	public ClearTroubleCodeCommand() {
		TlvItem item = new TlvItem("clear_trouble_code_command", ByteUtils.shortToBytes((short)0x001B));
		super.items.add(item);
	}
	
	public ClearTroubleCodeCommand(byte[] data) {
		payload = data;
		
		int start = 0;
		TlvItem command = new TlvItem("clear_trouble_code_command", payload, start, 2);
		start += 2;
		
		// The length includes the terminator, so idLength-1 drops it and start skips past it.
		// Example: 00 1B 4F 4B 00 05 gives idLength 3, result 4F 4B and error code 05 at offset 5.
		int idLength = ByteUtils.lengthUntilZero(payload, start);
		TlvItem result = new TlvItem("clear_trouble_code_command_result", payload, start, idLength-1);
		start += idLength;
		
		TlvItem errorCode = new TlvItem("clear_trouble_code_command_error_code", payload, start, 1);
		
		this.items.add(command);
		this.items.add(result);
		this.items.add(errorCode);
	}
	
	@Override
	public final boolean isCommand(short id) {
		short command = this.getShort("clear_trouble_code_command");
		return command == id;
	}
	
	public final byte[] toBytes() {
		int totalLength = items.getTotalLength();
		
		if (totalLength == 0) {
			return null;
		}
		
		// Only the two command id bytes are written. For a request from the no-argument
		// constructor the total is exactly 2; any further bytes stay zero.
		byte[] result = new byte[totalLength];
		
		int start = 0;
		
		result[start] = items.getValueByName("clear_trouble_code_command")[start];
		start += 1;
		result[start] = items.getValueByName("clear_trouble_code_command")[start];

		return result;
	}
}
