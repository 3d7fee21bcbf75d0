/*
 * Builds the trouble-code-help request (command 30) and parses its response into the two-byte
 * command plus a help text. toBytes writes the command and then copies bytes from a separate
 * trouble id item to fill the rest of an array sized from all items.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

// 故障码帮助控制
public final class TroubleCodeHelpCommand extends DataContent {
	private byte[] data = null;

	// 构造请求
	public TroubleCodeHelpCommand() {
		// 第一个字段:故障码帮助信息
		TlvItem command = new TlvItem("trouble_code_help",
				ByteUtils.shortToBytes((short) 30));
		items.add(command);
	}

	// 构造应答
	public TroubleCodeHelpCommand(byte[] data) {
		this.data = data;

		// 第一个字段：指令
		TlvItem command = new TlvItem("trouble_code_help", data, 0,
				2);

		// 第二个字段：故障码帮助信息
		TlvItem troubleInfo = new TlvItem(
				"trouble_code_help_trouble_info", data, 2, (data.length - 3));
		
		// The help text above starts at offset 2 and takes length minus 3 bytes, so the final byte
		// is left out. For example, a 10-byte response gives 7 bytes of text at offsets 2 to 8.
		items.add(command);
		items.add(troubleInfo);
	}

	@Override
	public final boolean isCommand(short command) {
		return getShort("trouble_code_help") == command;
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
			bytes[0] = items.getBytes("trouble_code_help")[0];
			bytes[1] = items.getBytes("trouble_code_help")[1];
			// 第二个字段为故障码信息的n个字节
			for(int i = 2; i < length; i++){
				// Reads the trouble id item from index 0 on, so it must hold at least length minus
				// 2 bytes.
				bytes[i] = items.getBytes("trouble_code_help_trouble_id")[i-2];
			}
		}
		return bytes;
	}

}
