/*
 * Builds the total-distance request, or parses its response into four fixed fields: the two-byte
 * command at offset 0, then three four-byte values at offsets 2, 6 and 10 for total distance,
 * distance to the next maintenance and the maintenance interval. toBytes writes only the command
 * code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class GetTotalDistanceCommand extends DataContent
{
    private byte[] frame = null;

    public GetTotalDistanceCommand()
    {
        TlvItem command = new TlvItem("get_total_distance", ByteUtils.shortToBytes((short)0x18));
        items.add(command);
    }

    public GetTotalDistanceCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command= new TlvItem("get_total_distance", frame, 0, 2);
        // This fixed layout needs a frame of at least 14 bytes, with each field starting right
        // after the previous one.
        TlvItem total = new TlvItem("get_total_distance_total_distance", frame, 2, 4);
        TlvItem next = new TlvItem("get_total_distance_distance_next_maintain", frame, 6, 4);
        TlvItem interval = new TlvItem("get_total_distance_interval_maintain", frame, 10, 4);

        items.add(command);
        items.add(total);
        items.add(next);
        items.add(interval);
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("get_total_distance") == command);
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

        data[0] = items.getBytes("get_total_distance")[0];
        data[1] = items.getBytes("get_total_distance")[1];

        return data;
    }
}
