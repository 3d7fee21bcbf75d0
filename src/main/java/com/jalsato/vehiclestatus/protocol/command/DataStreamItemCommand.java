/*
 * Command 0x0013, which lists data streams. The request is the 2-byte id. A reply is parsed into
 * the id, a 2-byte stream count, and then, for each stream, a zero-terminated name and unit keyed
 * by its index.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class DataStreamItemCommand extends DataContent {
	
	private byte[] payload = null;
	
	public DataStreamItemCommand() {
		TlvItem item = new TlvItem("data_stream_item_command", ByteUtils.shortToBytes((short)0x0013));
		super.items.add(item);
	}
	
	public DataStreamItemCommand(byte[] data) {
		payload = data;
		
		int start = 0;
		TlvItem command = new TlvItem("data_stream_item_command", payload, start, 2);		
		start += 2;
		
		TlvItem streamCount = new TlvItem("data_stream_item_command_stream_cnt_support", payload, start, 2);
		start += 2;
		
		// The items must be in the list before getShort can look up the count by name.
		this.items.add(command);
		this.items.add(streamCount);
		
		short count = this.getShort("data_stream_item_command_stream_cnt_support");
		// A count whose high bit is set reads as negative, and then the loop does not run.
		for (int i = 0; i < count; i++) {
			// For count 2 this adds name0, unit0, name1 and unit1, each stored without its
			// terminator.
			int nameLength = ByteUtils.lengthUntilZero(payload, start);
			TlvItem name = new TlvItem("data_stream_item_command_stream_name" + i, 
					payload, start, nameLength - 1);
			start += nameLength;
			this.items.add(name);
			
			int unitLength = ByteUtils.lengthUntilZero(payload, start);
			TlvItem unit = new TlvItem("data_stream_item_command_stream_unit" + i, 
					payload, start, unitLength - 1);
			start += unitLength;
			this.items.add(unit);
		}
	}
	
	@Override
	public final boolean isCommand(short id) {
		short command = this.getShort("data_stream_item_command");
		return command == id;
	}
	
	public final byte[] toBytes() {
		int totalLength = items.getTotalLength();
		
		if (totalLength == 0) {
			return null;
		}
		
		// Only the 2-byte command id is written; for a request the item total is exactly those two
		// bytes.
		byte[] result = new byte[totalLength];
		
		int start = 0;
		
		result[start] = items.getValueByName("data_stream_item_command")[start];
		start += 1;
		result[start] = items.getValueByName("data_stream_item_command")[start];

		return result;
	}
}
