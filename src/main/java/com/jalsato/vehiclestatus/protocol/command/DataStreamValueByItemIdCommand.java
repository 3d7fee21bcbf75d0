/*
 * Command 0x0010, which asks for the values of chosen stream ids. An outgoing request gets count
 * and id-list items added after construction, and toBytes lays them out after the id. A reply is
 * parsed into the id, the count under a separate _response name, and up to that many
 * zero-terminated values.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class DataStreamValueByItemIdCommand extends DataContent {
	
	private byte[] payload = null;

	public DataStreamValueByItemIdCommand() {
		TlvItem item = new TlvItem("data_stream_value_by_item_id_command", ByteUtils.shortToBytes((short)0x0010));
		super.items.add(item);
	}
	
	public DataStreamValueByItemIdCommand(byte[] data) {
		payload = data;
		int start = 0;
		TlvItem command = new TlvItem("data_stream_value_by_item_id_command", payload, start, 2);
		start += 2;
		TlvItem streamCount = new TlvItem("data_stream_value_by_item_id_command_stream_cnt_response", payload, start, 2);
		start += 2;
		this.items.add(command);
		this.items.add(streamCount);
		
		short count = this.getShort("data_stream_value_by_item_id_command_stream_cnt_response");
		
		for (int i = 0; i < count; i++) {
			int len = ByteUtils.lengthUntilZero(payload, start);
			// lengthUntilZero returns 0 once start reaches the payload end, so parsing stops early
			// when fewer values arrived than the count.
			if (len == 0)
				break;
			TlvItem value = new TlvItem("data_stream_value_by_item_id_command_stream_value" + i, 
					payload, start, len - 1);
			start += len;
			this.items.add(value);
		}
		
	}
	
	@Override
	public final boolean isCommand(short id) {
		short command = this.getShort("data_stream_value_by_item_id_command");
		return command == id;
	}
	
	public final byte[] toBytes() {
		
		int totalLength = items.getTotalLength();
		
		if (totalLength == 0) {
			return null;
		}
		
		byte[] result = new byte[totalLength];
		
		int start = 0;
		
		// Layout: 2-byte command id, 2-byte count, then the id list up to totalLength.
		result[start] = items.getValueByName("data_stream_value_by_item_id_command")[start];
		start += 1;
		result[start] = items.getValueByName("data_stream_value_by_item_id_command")[start];
		start += 1;
		
		// The count and id list come from the _stream_cnt and _stream_id_list items that
		// MessageFactory.createDataStreamRequest adds.
		result[start] = items.getValueByName("data_stream_value_by_item_id_command_stream_cnt")[0];
		start += 1;
		result[start] = items.getValueByName("data_stream_value_by_item_id_command_stream_cnt")[1];
		start += 1;
		
		// The output offset minus 4 indexes into the id list. Example: one id 0x0005 gives a total
		// of 6 and output 00 10 00 01 00 05.
		while(start < totalLength) {
			result[start] = items.getValueByName("data_stream_value_by_item_id_command_stream_id_list")[start-4];
			start += 1;
		}

		return result;
	}
}
