/*
 * Builds the set-total-distance request (command 25) and parses its response, in which bytes 0–1
 * hold the command and byte 2 an error code. toBytes writes the command, then the current total
 * distance in bytes 2–5 and the remaining maintenance distance in bytes 6–9. The raw response and
 * the built request are each dumped with printHex.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

// 设置总里程控制
public final class SetTotalDistanceCommand extends DataContent {
	private byte[] data = null;

	// 构造请求
	public SetTotalDistanceCommand() {
		// 第一个字段:设置总里程
		TlvItem command = new TlvItem("set_total_distance",
				ByteUtils.shortToBytes((short) 25));
		items.add(command);
	}

	// 构造应答
	public SetTotalDistanceCommand(byte[] data) {
		this.data = data;

		// Logs the raw response before it is parsed.
		ByteUtils.printHex(this.data);

		// 第一个字段：指令
		TlvItem command = new TlvItem("set_total_distance", data, 0, 2);

		// 第二个字段：数据错误码
		TlvItem errorCode = new TlvItem("set_total_distance_error_code", data, 2, 1);

		items.add(command);
		items.add(errorCode);
	}

	@Override
	public final boolean isCommand(short command) {
		return getShort("set_total_distance") == command;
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
			bytes = new byte[length];
			// 第一个字段为指令长度两个字节
			bytes[0] = items.getBytes("set_total_distance")[0];
			bytes[1] = items.getBytes("set_total_distance")[1];
			// 第二个字段为当前总里程4个字节
			bytes[2] = items.getBytes("set_total_distance_total_distance")[0];
			bytes[3] = items.getBytes("set_total_distance_total_distance")[1];
			bytes[4] = items.getBytes("set_total_distance_total_distance")[2];
			bytes[5] = items.getBytes("set_total_distance_total_distance")[3];
			// 第三个字段为维护剩余里程4个字节
			bytes[6] = items.getBytes("set_total_distance_interval_maintain")[0];
			bytes[7] = items.getBytes("set_total_distance_interval_maintain")[1];
			bytes[8] = items.getBytes("set_total_distance_interval_maintain")[2];
			bytes[9] = items.getBytes("set_total_distance_interval_maintain")[3];
			// Dumps the finished ten or more bytes of the request.
			ByteUtils.printHex(bytes);
		}
		return bytes;
	}

}
