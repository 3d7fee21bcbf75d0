/*
 * Builds the set-manufacturer request (command 23) and parses its response, in which bytes 0–1
 * hold the command and byte 2 an error code. toBytes writes the command followed by a two-byte
 * vehicle id into an array sized from all items.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

// 设置厂商控制
public final class SetManufacturerCommand extends DataContent {
	private byte[] data = null;

	// 构造请求
	public SetManufacturerCommand() {
		// 第一个字段:设置车厂
		TlvItem command = new TlvItem("set_manufacturer",
				ByteUtils.shortToBytes((short) 23));
		items.add(command);
	}

	// 构造应答
	public SetManufacturerCommand(byte[] data) {
		this.data = data;

		// 第一个字段：指令
		TlvItem command = new TlvItem("set_manufacturer", data, 0, 2);

		// 第二个字段：数据错误码
		TlvItem errorCode = new TlvItem("set_manufacturer_error_code", data, 2, 1);		

		items.add(command);		
		items.add(errorCode);
	}

	@Override
	public final boolean isCommand(short command) {		
		// True when the stored two-byte command equals the given code, for example 23 for a parsed
		// response.
		return getShort("set_manufacturer") == command;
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
			bytes[0] = items.getBytes("set_manufacturer")[0];
			bytes[1] = items.getBytes("set_manufacturer")[1];
			// 第二个字段为车厂长度两个字节
			bytes[2] = items.getBytes("set_manufacturer_vehicle_id")[0];
			bytes[3] = items.getBytes("set_manufacturer_vehicle_id")[1];			
		}
		return bytes;
	}

}
