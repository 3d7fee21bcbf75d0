/*
 * Ordered list of TlvItem fields; each command's toBytes sizes its output from it and reads fields
 * out of it by name.
 */
package com.jalsato.vehiclestatus.protocol;

import java.util.Vector;

public final class TlvList extends Vector {
	
	private TlvItem getItem(int i) {
		return (TlvItem)this.get(i);
	}
	
	/**
	 * The sum of all value lengths, which is the output size each toBytes allocates.
	 */
	public final int getTotalLength() {
		int totalLength = 0;
		for (int i = 0, len = size(); i < len; i++) {
			TlvItem item = getItem(i);
			if (item.getValue() != null) {
				totalLength += item.getValue().length;
			}
		}
		return totalLength;
	}
	
	public final byte[] getValueByName(String name) {
		TlvItem item = null;
		
		if (name == null)
			return null;
		
		// Linear search in which the first added item wins when names repeat. It returns the
		// item's own array.
		for (int i = 0, len = this.size(); i < len; i++) {
			item = getItem(i);
			if (name.compareTo(item.getName()) == 0) {
				break;
			} else {
				item = null;
			}
		}
		
		return (item != null) ? item.getValue() : null;
	}

	/**
	 * Same result as getTotalLength.
	 */
	public final int getLength() {
		return getTotalLength();
	}

	public final byte[] getBytes(String name) {
		return getValueByName(name);
	}
}
