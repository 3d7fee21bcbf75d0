/*
 * Named byte field holding its own copy of a slice of a source array; the command classes build
 * their fields from these.
 */
package com.jalsato.vehiclestatus.protocol;

public final class TlvItem {

	private String name = null;
	private byte[] value = null;
	
	public TlvItem(String name, byte[] value) {
		this(name, value, 0, value.length);
	}
	
	public TlvItem(String name, byte[] value, int start, int len) {
		if (name == null || value == null) {
			throw new IllegalArgumentException("param name or value is null!");
		}
		this.name = name;
		copyValue(value, start, len);
	}

	/**
	 * Copies value[start .. start+len). A range past the source end throws
	 * ArrayIndexOutOfBoundsException and a negative len throws NegativeArraySizeException.
	 */
	private void copyValue(byte[] value, int start, int len) {
		this.value = new byte[len];
		for (int i = 0; i < len; i++) {
			this.value[i] = value[start + i];
		}
	}
	
	public final String getName() {
		return name;
	}
	
	public final byte[] getValue() {
		return value;
	}
}
