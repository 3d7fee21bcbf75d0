/*
 * Builds the debug request, which holds only its two-byte command code, or parses a response frame
 * into the command and a one-byte error code. isCommand checks the parsed code, and toBytes fills
 * an array sized by items.getLength() from named items.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class DebugCommand extends DataContent
{
    private byte[] frame = null;

    public DebugCommand()
    {
        TlvItem command = new TlvItem("debug_command", ByteUtils.shortToBytes((short)0xfe));
        items.add(command);
    }

    public DebugCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("debug_command", frame, 0, 2);
        // The error code is the single byte right after the command, and nothing past offset 3 is
        // parsed.
        TlvItem error = new TlvItem("debug_command_error_code", frame, 2, 1);

        items.add(command);
        items.add(error);
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("debug_command") == command);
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

        data[0] = items.getBytes("debug_command")[0];
        data[1] = items.getBytes("debug_command")[1];

        data[2] = items.getBytes("debug_command_enable")[0];
        data[3] = items.getBytes("debug_command_enable")[1];

        return data;
    }
}
