/*
 * Builds the read-status request, or parses its response into the command, a one-byte trouble
 * status, a one-byte trouble level and the trouble info that follows. toBytes writes only the
 * command code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class ReadStatusCommand extends DataContent
{
    private byte[] frame = null;

    public ReadStatusCommand()
    {
        TlvItem command = new TlvItem("read_status_command", ByteUtils.shortToBytes((short)0x1c));
        items.add(command);
    }

    public ReadStatusCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("read_status_command", frame, 0, 2);
        TlvItem isTrouble = new TlvItem("read_status_command_trouble_status", frame, 2, 1);
        TlvItem level = new TlvItem("read_status_command_trouble_level", frame, 3, 1);
        // The info field starts at offset 4 and stops one byte before the frame end, so the final
        // byte is not part of it; e.g. a 12-byte frame gives 7 bytes of info.
        TlvItem troubleInfo = new TlvItem("read_status_command_trouble_info", frame, 4, frame.length - 5);
        items.add(command);
        items.add(isTrouble);
        items.add(level);
        items.add(troubleInfo);
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("read_status_command") == command);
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

        data[0] = items.getBytes("read_status_command")[0];
        data[1] = items.getBytes("read_status_command")[1];

        return data;
    }
}
