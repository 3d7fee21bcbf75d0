/*
 * Builds the get-current-language request, or parses its response: a two-byte command, a two-byte
 * language count, a two-byte current language id, and then one terminated name per language,
 * stored under numbered keys. toString joins the header fields with the name whose index equals
 * the current id, so the id serves as a zero-based position in the parsed name list. toBytes
 * writes only the command code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class GetCurrentLanguageCommand extends DataContent
{
    private byte[] frame = null;

    public GetCurrentLanguageCommand()
    {
        TlvItem command = new TlvItem("get_current_language_command", ByteUtils.shortToBytes((short)0x14));
        items.add(command);
    }

    public GetCurrentLanguageCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("get_current_language_command", frame, 0, 2);
        TlvItem totalLanguages = new TlvItem("get_current_language_total_cnt_language", frame, 2, 2);
        TlvItem currentLangID = new TlvItem("get_current_language_current_language_id", frame, 4, 2);

        items.add(command);
        items.add(totalLanguages);
        items.add(currentLangID);

        int offset = 6;
        int key = 0;

        short cnt = getShort("get_current_language_total_cnt_language");

        // Names start at offset 6; the loop stops at the declared count or the frame end, and a
        // bad length ends it with the names parsed so far.
        for(int i = 0; i < cnt && offset < frame.length; i++)
        {
            key = ByteUtils.lengthUntilZero(frame, offset);
            if(key <= 0 || offset + key > frame.length)
            {
                break;
            }
            // key includes the terminating byte, so key - 1 bytes hold the name; e.g. a 7-byte
            // name plus its terminator gives key 8.
            TlvItem baseInfo = new TlvItem("get_current_language_current_language_name" + i, frame, offset, key - 1);
            items.add(baseInfo);
            offset += key;
        }
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("get_current_language_command") == command);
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

        data[0] = items.getBytes("get_current_language_command")[0];
        data[1] = items.getBytes("get_current_language_command")[1];

        return data;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Command:"            + getString("get_current_language_command") + "\r\n");
        sb.append("TotalCntLanguage:"   + getString("get_current_language_total_cnt_language") + "\r\n");

        sb.append("mCurrentLanguageID:" + getString("get_current_language_current_language_id") + "\r\n");
        // The name is found by appending the current id to the key prefix; e.g. id 2 reads
        // get_current_language_current_language_name2, the third parsed name.
        sb.append("LanguageName:"      + getString("get_current_language_current_language_name" + getShort("get_current_language_current_language_id")) + "\r\n");

        return sb.toString();
    }
}
