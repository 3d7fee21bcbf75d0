/*
 * Builds the get-manufacturer request, or parses its response into a two-byte command, a two-byte
 * count of supported entries, a two-byte current vehicle id, and one terminated name per entry.
 * The names are stored under numbered keys starting at offset 6, and toBytes writes back only the
 * command code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class GetManufacturerCommand extends DataContent
{
    private byte[] frame = null;

    public GetManufacturerCommand()
    {
        TlvItem command = new TlvItem("get_manufacturer", ByteUtils.shortToBytes((short)0x16));
        items.add(command);
    }

    public GetManufacturerCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("get_manufacturer", frame, 0, 2);
        TlvItem countManufacturer = new TlvItem("get_manufacturer_total_cnt_support", frame, 2, 2);
        TlvItem currentVehicleID = new TlvItem("get_manufacturer_current_vehicle_id", frame, 4, 2);

        items.add(command);
        items.add(countManufacturer);
        items.add(currentVehicleID);

        int offset = 6;
        int key = 0;

        short cnt = getShort("get_manufacturer_total_cnt_support");

        // The loop is bounded by both the count and the frame length; a zero length, or one
        // running past the frame, ends parsing early.
        for(int i = 0; i < cnt && offset < frame.length; i++)
        {
            key = ByteUtils.lengthUntilZero(frame, offset);
            if(key <= 0 || offset + key > frame.length)
            {
                break;
            }
            // Each name takes key - 1 bytes and the next starts key bytes later, so one terminator
            // byte sits between names.
            TlvItem baseInfo = new TlvItem("get_manufacturer_current_vehicle_name" + i, frame, offset, key - 1);
            items.add(baseInfo);
            offset += key;
        }
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("get_manufacturer") == command);
    }

    @Override
    public final byte[] toBytes()
    {
        byte[] data = null;
        int len = items.getLength();

        if(len == 0)
        {
            return data;
        }
        else
        {
            data = new byte[len];
        }

        data[0] = items.getBytes("get_manufacturer")[0];
        data[1] = items.getBytes("get_manufacturer")[1];

        return data;
    }
}
