/*
 * Builds the set-fuel-consumption-base-info request (command 8) and parses its response, in which
 * bytes 0–1 hold the command and byte 2 an error code. toBytes writes the command and then three
 * single-byte settings, fuel type, engine displacement and turbo support, at offsets 2, 3 and 4.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

// 设置油耗基本信息
public final class SetOilwearBaseInfoCommand extends DataContent {
	private byte[] data = null;

	// 构造请求
	public SetOilwearBaseInfoCommand() {
		// 第一个字段:油耗基本信息请求
		TlvItem command = new TlvItem("set_oilwear_base_info_command",
				ByteUtils.shortToBytes((short) 8));
		items.add(command);
	}

	// 构造应答
	public SetOilwearBaseInfoCommand(byte[] data) {
		this.data = data;

		// 第一个字段：指令
		TlvItem command = new TlvItem("set_oilwear_base_info_command", data, 0, 2);

		// 第二个字段：数据错误码
		TlvItem errorCode = new TlvItem("set_oilwear_base_info_command_error_code",
				data, 2, 1);

		items.add(command);
		items.add(errorCode);
	}

	@Override
	public final boolean isCommand(short command) {
		return getShort("set_oilwear_base_info_command") == command;
	}

	@Override
	public final byte[] toBytes() {
		byte[] bytes;
		// 获取字节流长度
		int length = items.getLength();
		// 如果为0,则为空
		if (length == 0) {
			// An item list with a total length of zero gives null instead of an empty array.
			bytes = null;
		} else {
			bytes = new byte[length];
			// 第一个字段为指令长度两个字节
			bytes[0] = items.getBytes("set_oilwear_base_info_command")[0];
			bytes[1] = items.getBytes("set_oilwear_base_info_command")[1];
			// 第二个字段为燃油类型1个字节
			bytes[2] = items.getBytes("set_oilwear_base_info_command_fuel_type")[0];
			// 第三个字段为排量1个字节
			bytes[3] = items.getBytes("set_oilwear_base_info_command_engine_displacement")[0];
			// 第四个字段为涡轮增压1个字节
			bytes[4] = items.getBytes("set_oilwear_base_info_command_turbine_support")[0];
		}
		return bytes;
	}

}
