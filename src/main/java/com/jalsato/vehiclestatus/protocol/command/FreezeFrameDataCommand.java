/*
 * Builds the freeze-frame request, or parses a response holding a two-byte command, a two-byte
 * entry count and, for each entry, three terminated fields: description, value and unit. Parsed
 * fields are stored under keys that end in the entry index, so entry i is read back with that
 * suffix. toBytes writes only the command code into the first two bytes of an array sized by
 * items.getLength().
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class FreezeFrameDataCommand extends DataContent
{
    private byte[] frame = null;

    public FreezeFrameDataCommand()
    {
        TlvItem command = new TlvItem("freeze_frame_data_command", ByteUtils.shortToBytes((short)0x0d));
        items.add(command);
    }

    public FreezeFrameDataCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("freeze_frame_data_command", frame, 0, 2);
        TlvItem cnt = new TlvItem("freeze_frame_data_command_frame_cnt", frame, 2, 2);

        items.add(command);
        items.add(cnt);

        int offset = 4;
        int key = 0;
        int value = 0;
        int unit = 0;

        short len = getShort("freeze_frame_data_command_frame_cnt");

        // A count of 0 or -1 means no entries follow, so parsing stops after the header; other
        // negative counts also skip the loop because i < len fails at once.
        if(len == 0 || len == -1)
        {
            return;
        }

        for(int i = 0; i < len && offset < frame.length; i++)
        {
            key = ByteUtils.lengthUntilZero(frame, offset);
            // The description and value checks use >= because another field must still start after
            // them; only the unit, the last field, may end exactly at the frame end.
            if(key <= 0 || offset + key >= frame.length)
            {
                break;
            }
            value = ByteUtils.lengthUntilZero(frame, offset + key);
            if(value <= 0 || offset + key + value >= frame.length)
            {
                break;
            }
            unit = ByteUtils.lengthUntilZero(frame, offset + key + value);
            if(unit <= 0 || offset + key + value + unit > frame.length)
            {
                break;
            }

            TlvItem desc = new TlvItem("freeze_frame_data_desc" + i, frame, offset, key - 1);
            TlvItem val = new TlvItem("freeze_frame_data_value" + i, frame, offset + key, value - 1);
            TlvItem unt = new TlvItem("freeze_frame_data_unit" + i, frame, offset + key + value, unit - 1);

            items.add(desc);
            items.add(val);
            items.add(unt);

            // Advancing by the sum of the three lengths moves to the next triple; e.g. lengths 6,
            // 3 and 3 from offset 4 put the next entry at 16.
            offset += key + value + unit;
        }
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("freeze_frame_data_command") == command);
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

        data[0] = items.getBytes("freeze_frame_data_command")[0];
        data[1] = items.getBytes("freeze_frame_data_command")[1];

        return data;
    }
}
