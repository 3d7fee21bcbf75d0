/*
 * Builds a data-stream-value request, or parses a response frame into named TLV items kept in the
 * inherited items list. The no-argument constructor holds only the two-byte command code. The
 * frame constructor reads a two-byte command, a two-byte stream count, and then up to that many
 * terminated values. isCommand compares the parsed command with a given code, and toBytes copies
 * stored items back into an array sized by items.getLength().
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class DataStreamValueCommand extends DataContent
{
    /**
     * Holds the frame given to the parsing constructor and stays null when the request constructor
     * is used.
     */
    private byte[] frame = null;

    public DataStreamValueCommand()
    {
        TlvItem command = new TlvItem("data_stream_value_command", ByteUtils.shortToBytes((short)0x12));
        items.add(command);
    }

    public DataStreamValueCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("data_stream_value_command", frame, 0, 2);
        TlvItem dataStreamsCount = new TlvItem("data_stream_value_command_stream_cnt_response", frame, 2, 2);

        items.add(command);
        items.add(dataStreamsCount);

        int offset = 4;
        int key = 0;

        short cnt = this.getShort("data_stream_value_command_stream_cnt_response");

        // The loop stops at the declared count or at the frame end, whichever comes first; a zero
        // or negative count adds no values.
        for(int i = 0; i < cnt && offset < frame.length; i++)
        {
            key = ByteUtils.lengthUntilZero(frame, offset);
            // A zero length, or a value that would run past the frame, ends parsing and keeps the
            // values parsed so far.
            if(key <= 0 || offset + key > frame.length)
            {
                break;
            }

            // The measured length counts the terminating byte, so key - 1 bytes form the value and
            // offset moves by key; e.g. at offset 4 with key 5, bytes 4 to 7 are stored and the
            // next value starts at 8.
            TlvItem dataStreamValue = new TlvItem("data_stream_value_command_stream_value" + i, frame, offset, key - 1);
            items.add(dataStreamValue);
            offset += key;
        }
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("data_stream_value_command") == command);
    }

    @Override
    public final byte[] toBytes()
    {
        byte[] data = null;
        int len = items.getLength();

        // Returns null rather than an empty array when the items report no length.
        if(len == 0)
        {
            return data;
        }
        else
        {
            data = new byte[len];
        }

        data[0] = items.getBytes("data_stream_value_command")[0];
        data[1] = items.getBytes("data_stream_value_command")[1];

        data[2] = items.getBytes("data_stream_value_command_stream_cnt")[0];
        data[3] = items.getBytes("data_stream_value_command_stream_cnt")[1];

        // Bytes from index 4 to the end come from the stream-id item, so that item must hold at
        // least len - 4 bytes.
        for(int i = 4; i < len; i++)
        {
            data[i] = items.getBytes("data_stream_value_command_stream_id")[i - 4];
        }

        return data;
    }
}
