/*
 * Frames a command payload for sending and parses received frames back. A frame is the 0xAA55
 * mark, a big-endian length, its bitwise complement, a packet id byte, a reserve byte, the
 * payload, then a 16-bit checksum. The length field counts everything before the checksum, so the
 * array is length + 2 bytes. Encoding runs from the DataContent constructor and again on every
 * setPacketId; decoding runs from the byte-array constructor and falls back to reset on any failed
 * check, which isValid then reports.
 */
package com.jalsato.vehiclestatus.protocol;

import com.jalsato.vehiclestatus.protocol.command.MessageFactory;

public final class Packet {

	private short mark         = (short) 0xAA55;
	private short length       = 0;
	private short lengthCheck  = 0;
	private byte packetId      = 0;
	private byte reserve        = 0;
	private DataContent message   = null;
	private short checksum = 0;
	private byte[] data = null;
	
	public Packet() {}
	
	public Packet(DataContent message) {
		this.message = message;	
	
		// Eight header bytes plus the payload: a 2-byte payload gives length 10, a 12-byte array
		// and the checksum at indexes 10 and 11.
		this.length = (short)(this.message.getLength() + 8);
		
		// The complement lets the receiver check the length field, e.g. 0x000A pairs with 0xFFF5.
		this.lengthCheck = (short)~(this.length);
		
		encode();
	}
	
	public Packet(byte[] data) {
		this.data = data;
		decode();
	}
	
	// 校验和: 包头标记之后、校验字段之前所有字节之和
	private short computeChecksum() {
		int sum = 0;
		
		// Stopping at length leaves the two checksum bytes out; the short cast keeps only the low
		// 16 bits of the sum.
		for (int i = 2, len = this.length; i < len; i++)
			sum = sum + (data[i] & 0x00FF);
		
		return (short)sum;
	}
	
	private void encode() {
		data = new byte[this.length + 2];
		data[0] = (byte)0xAA;
		data[1] = (byte)0x55;

		byte[] b = ByteUtils.shortToBytes(this.length);
		data[2] = b[0];
		data[3] = b[1];
		
		b = ByteUtils.shortToBytes(this.lengthCheck);
		data[4] = b[0];
		data[5] = b[1];
		
		data[6] = this.packetId;

		data[7] = this.reserve;
		
		b = message.toBytes();
		for (int i = 0; i < message.getLength(); i++)
			data[8+i] = b[i];
		
		// Must come after the header and payload are written, since it sums them.
		this.checksum = this.computeChecksum();
		b = ByteUtils.shortToBytes(this.checksum);
		data[8+this.message.getLength()] = b[0];
		data[8+this.message.getLength()+1] = b[1];
	}
	
	private void reset() {
		this.length = 0;
		this.lengthCheck = 0;
		this.packetId = 0;
		this.reserve = 0;
		this.message = null;
		this.checksum = 0;
	}
	
	private void decode() {
		
		// Anything shorter than ten bytes cannot hold the header and the checksum.
		if (data == null || data.length < 10) {
			this.reset();
			return;
		}
		
		this.mark = ByteUtils.bytesToShort(data[0], data[1]);
		
		this.length = ByteUtils.bytesToShort(data[2], data[3]);
		
		this.lengthCheck = ByteUtils.bytesToShort(data[4], data[5]);
		
		if (lengthCheck != (short)(~length)) {
			this.reset();
			return;
		}
		
		// bytesToShort is signed, so a length of 0x8000 or more reads as negative and fails here.
		// A length of at least 10 guarantees a 2-byte command id in the payload, and length + 2
		// must fit in the array.
		if (length < 10 || length + 2 > data.length) {
			this.reset();
			return;
		}
		
		// The checksum is verified before packetId and message are set, so a bad frame leaves them
		// at their reset values.
		this.checksum = ByteUtils.bytesToShort(data[length], data[length+1]);
		
		if (this.checksum != computeChecksum()) {
			this.reset();
			return;
		}
		
		this.packetId = data[6];
		
		this.reserve = data[7];
		
		byte[] buffer = new byte[length - 8];
		for (int i = 0, len = buffer.length; i < len; i++) {
			buffer[i] = data[i + 8];
		}
		// Unknown command ids give null here, which leaves isValid false.
		this.message = MessageFactory.parse(buffer);
	}
	
	public final byte getPacketId() {
		return packetId;
	}
	
	/**
	 * Re-encodes so that the new id, and the checksum covering it, are written into data.
	 */
	public final void setPacketId(byte id) {
		this.packetId = id;
		encode();
	}

	public final DataContent getMessage() {
		return this.message;
	}
	
	public final byte[] getData() {
		return this.data;
	}
	
	public final boolean isValid() {
		// reset zeroes length, message and checksum, so any frame rejected by decode reports false
		// here.
		return (this.length > 0 && this.message != null && this.checksum != 0);
	}
	
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Mark: ").append(mark).append("\r\n");
		sb.append("mLength: ").append(length).append("\r\n");
		sb.append("mLenCheck: ").append(lengthCheck).append("\r\n");
		sb.append("mPacketID: ").append(packetId).append("\r\n");
		sb.append("mReserve: ").append(reserve).append("\r\n");
		sb.append(this.message.toString()).append("\r\n");
		sb.append("mCheck: ").append(checksum).append("\r\n");
		return sb.toString();
	}
}
