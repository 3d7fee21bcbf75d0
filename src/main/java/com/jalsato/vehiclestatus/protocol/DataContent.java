/*
 * Base for protocol messages: a command id and a TlvList of named items. Subclasses decide command
 * matching and the byte form, and the getters look an item up by name and decode its value.
 */
package com.jalsato.vehiclestatus.protocol;

import java.io.UnsupportedEncodingException;

public abstract class DataContent {
	
	protected short commandId = 0x0;
	protected TlvList items = new TlvList();
	
	public abstract boolean isCommand(short id);
	public abstract byte[] toBytes();
	
	public final int getLength(){
		return items.getTotalLength();
	}
	
	public final void addItem(TlvItem item) {
		items.add(item);
	}
	
	/**
	 * Yields 0xFF when the item is missing or not exactly one byte long. getShort likewise yields
	 * 0xFFFF unless the value is exactly two bytes.
	 */
	public final byte getByte(String name) {
		byte[] value = items.getValueByName(name);
		
		if (value == null) {
			return (byte)0xFF;
		}
		
		if (value.length == 1) {
			return value[0];
		} else {
			return (byte)0xFF;
		}
	}

	public final short getShort(String name) {
		byte[] value = items.getValueByName(name);
		
		if (value == null) {
			return (short)0xFFFF;
		}
		
		if (value.length == 2) {
			return ByteUtils.bytesToShort(value[0], value[1]);
		} else {
			return (short)0xFFFF;
		}
	}
	
	/**
	 * Decodes the value as GBK, giving null when no item has that name or when decoding throws.
	 */
	public final String getString(String name) {
		
		byte[] value = items.getValueByName(name);
		String str = null;
		
		if (value == null) {
			return null;
		}
		
		try {
			str = new String(value, "GBK");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		
		return str;
	}
}
