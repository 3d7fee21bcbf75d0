/*
 * Command 0x0011. The request is the 2-byte id. A reply is parsed into the id, a 2-byte count, and
 * then that many 2-byte stream ids keyed stream_id0, stream_id1 and so on.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class DataStreamItemIdCommand extends DataContent {
	
	private byte[] payload = null;

	
	public DataStreamItemIdCommand() {
		TlvItem item = new TlvItem("data_stream_item_id_command", ByteUtils.shortToBytes((short)0x0011));
		super.items.add(item);
	}
	
	public DataStreamItemIdCommand(byte[] data) {
		payload = data;
		
		int start = 0;
		TlvItem command = new TlvItem("data_stream_item_id_command", payload, start, 2);
		start += 2;
		
		TlvItem streamCount = new TlvItem("data_stream_item_id_command_stream_cnt", payload, start, 2);
		start += 2;
		
		// Added before getShort, because the count is looked up by name among the items.
		this.items.add(command);
		this.items.add(streamCount);
		
		short count = this.getShort("data_stream_item_id_command_stream_cnt");
		
		// Each id takes two bytes from offset 4 on, so a count of 3 reads offsets 4 to 9.
		for (int i = 0; i < count; i++) {
			TlvItem streamId = new TlvItem("data_stream_item_id_command_stream_id" + i, payload, start, 2);
			start += 2;
			this.items.add(streamId);
		}
	}
	
	@Override
	public final boolean isCommand(short id) {
		short command = this.getShort("data_stream_item_id_command");
		return command == id;
	}
	
	public final byte[] toBytes() {
		int totalLength = items.getTotalLength();
		
		if (totalLength == 0) {
			return null;
		}
		
		// Only the command id is written, which matches the 2-byte total of a request built by the
		// no-argument constructor.
		byte[] result = new byte[totalLength];
		
		int start = 0;
		
		result[start] = items.getValueByName("data_stream_item_id_command")[start];
		start += 1;
		result[start] = items.getValueByName("data_stream_item_id_command")[start];

		return result;
	}
}
