/*
 * Builds the read-trouble-code request (command 29) and parses its response into named TlvItem
 * entries in the inherited items list. The response parser keeps the two-byte command and the
 * two-byte display status. It then picks one of two layouts by scanning for a byte 9 from offset 4
 * on: either a list of trouble code records, or a single prompt text ended by a zero byte. toBytes
 * writes only the command value back out.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

// 读取故障码
public final class ReadTroubleCodeCommand extends DataContent {
	private byte[] data = null;
	/**
	 * Number of zero bytes found from offset 4 on in the response. It caps how many records the
	 * parse loop reads.
	 */
	private byte countCode = 0;

	// 构造请求
	public ReadTroubleCodeCommand() {
		// 第一个字段:读取故障码
		TlvItem command = new TlvItem("read_trouble_code",
				ByteUtils.shortToBytes((short) 29));
		items.add(command);
	}

	// 构造应答
	public ReadTroubleCodeCommand(byte[] data) {
		this.data = data;

		// 第一个字段：指令
		TlvItem command = new TlvItem("read_trouble_code", data, 0, 2);

		// 第二个字段：显示灯状态
		TlvItem displayStatus = new TlvItem(
				"read_trouble_code_display_status", data, 2, 2);

		// 是否有故障码
		boolean found = false;
		// Any byte 9 (the ASCII tab) from offset 4 on selects the record layout. With none, the
		// rest of the response is read as one prompt text.
		for (int i = 4; i < data.length; i++) {
			if (data[i] == 9) {
				found = true;
			}
		}

		items.add(command);
		items.add(displayStatus);

		if (found) {			
			// 第三个字段：故障码个数
			int count = data.length;
			for (int i = 4; i < count; i++) {
				// Each record ends in a zero byte, so counting zeros counts records. For example,
				// a tail of id, tab, text, tab, status, zero repeated twice gives countCode 2.
				if (data[i] == 0) {
					countCode++;
				}
			}
			byte[] dataCount = { countCode };
			TlvItem countInfo = new TlvItem("read_trouble_code_count",
					dataCount, 0, 1);
			items.add(countInfo);

			// index walks from record to record. Each lengthUntilTab or lengthUntilZero result is
			// used as a field length that includes a one-byte terminator, so one is subtracted for
			// each item and the full length is added to index.
			for (int i = 0, index = 4; i < countCode && index < data.length; i++) {
				int offsetId = ByteUtils.lengthUntilTab(data, index);
				// Stops when the separator is absent or nothing follows the id, so no item starts
				// past the end of the array.
				if (offsetId <= 0 || index + offsetId >= data.length) {
					break;
				}
				int offsetContent = ByteUtils.lengthUntilTab(data, index
						+ offsetId);
				if (offsetContent <= 0
						|| index + offsetId + offsetContent > data.length) {
					break;
				}
				// When the content runs to the very end of the data there are no status bytes, so
				// offsetStatus is 0 and the status item is empty.
				int offsetStatus = (index + offsetId + offsetContent < data.length)
						? ByteUtils.lengthUntilZero(data, index + offsetId
								+ offsetContent) : 0;
				if (offsetStatus < 0
						|| index + offsetId + offsetContent + offsetStatus > data.length) {
					break;
				}

				// 第四个字段：故障码id
				TlvItem troubleCodeId = new TlvItem(
						"read_trouble_code_id" + i, data, index, offsetId - 1);
				// 第五个字段：故障码内容
				TlvItem troubleCodeContext = new TlvItem(
						"read_trouble_code_content" + i, data, index + offsetId,
						(offsetContent - 1));
				// 第六个字段：故障码状态
				TlvItem troubleCodeStatus = new TlvItem(
						"read_trouble_code_status" + i, data, index + offsetId
								+ offsetContent,
						(offsetStatus > 0) ? (offsetStatus - 1) : offsetStatus);

				items.add(troubleCodeId);
				items.add(troubleCodeContext);
				items.add(troubleCodeStatus);

				index = index + offsetId + offsetContent + offsetStatus;
			}
		} else {
			// 第三个字段：故障信息
			int offsetInfo = ByteUtils.lengthUntilZero(data, 4);
			// The prompt text leaves out its terminator byte. A zero or negative result from
			// lengthUntilZero is passed on unchanged.
			TlvItem troubleCodeInfo = new TlvItem("read_trouble_code_prompt_text", data, 4,
					(offsetInfo > 0) ? (offsetInfo - 1) : offsetInfo);
			items.add(troubleCodeInfo);
		}
	}

	@Override
	public final boolean isCommand(short command) {		
		return getShort("read_trouble_code") == command;
	}

	@Override
	public final byte[] toBytes() {
		byte[] bytes;
		// 获取字节流长度
		int length = items.getLength();
		// 如果为0,则为空
		if (length == 0) {
			bytes = null;
		} else {
			// The array is sized from all items, but only bytes 0 and 1 are set, so the rest stays
			// zero.
			bytes = new byte[length];
			// 第一个字段为指令长度两个字节
			bytes[0] = items.getBytes("read_trouble_code")[0];
			bytes[1] = items.getBytes("read_trouble_code")[1];
		}
		return bytes;
	}

}
