/*
 * Two-way entry point to the command classes. parse turns a received payload into the command
 * object chosen by its leading big-endian id; Packet calls it after its frame checks pass. The
 * create methods build outgoing packets. Each wraps a new request command in a Packet, which
 * encodes it, then sets the next sequence number as the packet id, which encodes again with a
 * fresh checksum. The sequence counter is a static field shared by all the create methods.
 */
package com.jalsato.vehiclestatus.protocol.command;

import android.util.Log;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.Packet;
import com.jalsato.vehiclestatus.protocol.TlvItem;

import java.io.UnsupportedEncodingException;

public final class MessageFactory {

	public static DataContent parse(byte[] data) {
		
		DataContent msg = null;
		// Packet calls this only with at least 2 bytes, because it rejects lengths under 10.
		// Example: 00 1D selects ReadTroubleCodeCommand.
		short id = ByteUtils.bytesToShort(data[0], data[1]);
		
		switch(id) {
		case 0x0002:
			msg = new ClearAverageOilwearCommand(data);
			break;
		case 0x0003:
			msg = new GetOilwearInfoCommand(data);
			break;
		case 0x0004:
			msg = new GetOilwearSetupInfoCommand(data);
			break;
		case 0x0008:
			msg = new SetOilwearBaseInfoCommand(data);
			break;
		case 0x0009:
			msg = new GetVehicleBaseInformationCommand(data);
			break;
		case 0x000D:
			msg = new FreezeFrameDataCommand(data);
			break;
		case 0x0010:
			msg = new DataStreamValueByItemIdCommand(data);
			break;
		case 0x0011:
			msg = new DataStreamItemIdCommand(data);
			break;
		case 0x0012:
			msg = new DataStreamValueCommand(data);
			break;
		case 0x0013:
			msg = new DataStreamItemCommand(data);
			break;
		case 0x0014:
			msg = new GetCurrentLanguageCommand(data);
			break;
		case 0x0015:
			msg = new SetLanguageCommand(data);
			break;
		case 0x0016:
			msg = new GetManufacturerCommand(data);
			break;
		case 0x0017:
			msg = new SetManufacturerCommand(data);
			break;
		case 0x0018:
			msg = new GetTotalDistanceCommand(data);
			break;
		case 0x0019:
			msg = new SetTotalDistanceCommand(data);
			break;
		case 0x001A:
			msg = new GetVersionInformationCommand(data);
			break;
		case 0x001B:
			msg = new ClearTroubleCodeCommand(data);
			break;
		case 0x001C:
			msg = new ReadStatusCommand(data);
			break;
		case 0x001D:
			msg = new ReadTroubleCodeCommand(data);
			break;
		case 0x001E:
			msg = new TroubleCodeHelpCommand(data);
			break;
		case 0x00FE:
			msg = new DebugCommand(data);
			break;
		// Ids not listed return null, which Packet.isValid then reports as invalid.
		default:
			break;
		}
		
		return msg;
	}
	
	/**
	 * Starts at -1 so that the first packet gets id 0.
	 */
	private static short sequence = -1;
	
	/**
	 * Counts 0 to 255 and then wraps to 0. The byte cast turns 128..255 into negative bytes with
	 * the same bit pattern, e.g. 200 becomes -56.
	 */
	private static byte nextSequence() {
		if (sequence < 255) {
			sequence++;
		} else if (sequence == 255) {
			sequence = 0;
		}
		
		return (byte)sequence;
	}
	
	public static Packet createGetCurrentLanguageRequest() {
		Packet pkt = new Packet(new GetCurrentLanguageCommand());
		// Must follow construction, because setPacketId re-encodes the frame that is already
		// built.
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createTroubleCodeHelpPacket(String troubleID) throws UnsupportedEncodingException {
		// The id is sent in the GBK charset; a runtime without that charset throws
		// UnsupportedEncodingException.
		byte[] troubleIDBytes = troubleID.getBytes("gbk");
		TlvItem troubleId = new TlvItem("trouble_code_help_trouble_id", troubleIDBytes);
		TroubleCodeHelpCommand command = new TroubleCodeHelpCommand();
		command.addItem(troubleId);
		Packet pkt = new Packet(command);
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	/**
	 * Asks for one stream: a count of 1 plus the id as two big-endian bytes, under the item names
	 * that DataStreamValueByItemIdCommand.toBytes reads.
	 */
	public static Packet createDataStreamRequest(short id) {
		TlvItem streamCount = new TlvItem("data_stream_value_by_item_id_command_stream_cnt", 
				ByteUtils.shortToBytes((short)1));
		byte[] idBytes = new byte[2];
	
		byte[] b = ByteUtils.shortToBytes(id);

		idBytes[0] = b[0];
		idBytes[1] = b[1];
		TlvItem idList = new TlvItem("data_stream_value_by_item_id_command_stream_id_list", 
				idBytes);
		DataStreamValueByItemIdCommand command = new DataStreamValueByItemIdCommand();
		command.addItem(streamCount);
		command.addItem(idList);
		Packet pkt = new Packet(command);
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createDataStreamValuePacket(short fromIndex, short count) {
		// The sum is an int, so the loop bound does not wrap the way a short would.
		int end = fromIndex + count;
		// Two bytes per id; a negative count throws NegativeArraySizeException here.
		byte[] idBytes = new byte[2*count];
		int t = 0;
		// The ids are consecutive: fromIndex 3 with count 2 gives 00 03 00 04 and the count item
		// 00 02.
		for (int i = fromIndex; i < end; i++) {
			
			byte[] b = ByteUtils.shortToBytes((short)i);

			idBytes[t] = b[0];
			t++;
			idBytes[t] = b[1];
			t++;
		}
		
		TlvItem streamCount = new TlvItem("data_stream_value_command_stream_cnt", ByteUtils.shortToBytes(count));
		TlvItem streamIds = new TlvItem("data_stream_value_command_stream_id", idBytes);
		DataStreamValueCommand command = new DataStreamValueCommand();
		command.addItem(streamCount);
		command.addItem(streamIds);
		Packet pkt = new Packet(command);
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createGetManufacturerRequest() {
		Packet pkt = new Packet(new GetManufacturerCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createGetMaintainInfoRequest() {
		// Maintenance info is requested with GetTotalDistanceCommand.
		Packet pkt = new Packet(new GetTotalDistanceCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createReadTroubleCodePacket() {
		Packet pkt = new Packet(new ReadTroubleCodeCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createTroubleCodeRequest() {
		// Same packet as createReadTroubleCodePacket, with its own sequence number.
		return createReadTroubleCodePacket();
	}
	
	public static Packet createClearTroubleCodePacket() {
		Packet pkt = new Packet(new ClearTroubleCodeCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createReadStatusRequest() {
		Packet pkt = new Packet(new ReadStatusCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createDataStreamItemPacket() {
		Packet pkt = new Packet(new DataStreamItemCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createFreezeFrameDataPacket() {
		Packet pkt = new Packet(new FreezeFrameDataCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
	
	public static Packet createGetOilwearSetupInfoRequest() {
		Packet pkt = new Packet(new GetOilwearSetupInfoCommand());
		pkt.setPacketId(nextSequence());
		// Logs the packet id and a hex dump of the encoded frame.
		Log.v("DataContentFactory", "getPacketID()" + pkt.getPacketId());
		ByteUtils.printHex(pkt.getData());
		return pkt;
	}
	
	public static Packet createGetOilwearInfoRequest() {
		Packet pkt = new Packet(new GetOilwearInfoCommand());
		pkt.setPacketId(nextSequence());
		return pkt;
	}
}
