/*
 * Static helpers for the protocol's big-endian 16-bit fields, for measuring terminated strings
 * inside payloads, and for logging raw frames as hex.
 */
package com.jalsato.vehiclestatus.protocol;

import android.util.Log;

import java.util.Formatter;

/**
 * 字节相关内容转换的工具类
 * 
 */
public class ByteUtils {

	/**
	 * 返回以TAB作为结束符的数据长度(包含TAB)
	 */
	public static int lengthUntilTab(byte[] data, int start) {
		return lengthUntilByte(data, start, (byte)0x09);
	}
	
	/**
	 * 返回以0作为结束符的数据长度(包含0)
	 */
	public static int lengthUntilZero(byte[] data, int start) {
		return lengthUntilByte(data, start, (byte)0);
	}

	/**
	 * Counts from start up to and including the first b. If b never appears it returns data.length
	 * - start. It returns 0 when start is at or past the end, because the assert only runs with
	 * assertions enabled. Example: {0x41,0x42,0x00} from 0 gives 3.
	 */
	private static int lengthUntilByte(byte[] data, int start, byte b) {
		assert(data != null && start >= 0 && start < data.length);
		int len = data.length;
		int count = 0;
		for (int i = start; i < len; i++) {
			count++;
			if (data[i] == b) {
				break;
			}
		}
		return count;
	}
	

	public static short bytesToShort(byte high, byte low) {
		// Masking the low byte stops its sign extension (0xF0 read as -16) from overwriting the
		// high bits; 0x12 and 0x34 give 0x1234.
		int h = (high << 8) & 0xFF00;
		int l = low & 0x00FF;

		return (short) (h | l);
	}

	public static byte[] shortToBytes(short value){
		// The mask keeps bits 8-15 of the sign-extended value; 0xAA55 gives {0xAA, 0x55}.
		int h = (value & 0xFF00) >> 8;
		int l = value & 0x00FF;
		byte[] result = {(byte)h, (byte)l};

		return result;
	}
	
	public static void printHex(byte[] data) {
		int len = data.length;
		Formatter fmt = new Formatter();
		for (int i = 0; i < len; i++) {
			// %02x prints a negative byte as its unsigned value, so 0xAA shows as "aa".
			fmt.format("%02x ", data[i]);
		}
		Log.d("CommonTools", "printHex:"+fmt.toString());
	}
}
