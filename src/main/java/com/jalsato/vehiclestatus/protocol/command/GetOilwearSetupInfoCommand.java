/*
 * Builds the oil-wear setup request, or parses its response: a two-byte command followed by
 * one-byte fuel type, engine displacement and turbine support fields. When the frame is longer
 * than five bytes, a one-byte count of supported fuel types follows, then that many entries. Each
 * entry is a one-byte id followed by a terminated name, both stored under keys numbered by entry.
 * toBytes writes only the command code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class GetOilwearSetupInfoCommand extends DataContent
{
    private byte[] frame = null;

    public GetOilwearSetupInfoCommand()
    {
        TlvItem command = new TlvItem("get_oilwear_setup_info_command", ByteUtils.shortToBytes((short)0x04));
        items.add(command);
    }

    public GetOilwearSetupInfoCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("get_oilwear_setup_info_command", frame, 0, 2);
        TlvItem fuelType = new TlvItem("get_oilwear_setup_info_command_fuel_type", frame, 2, 1);
        TlvItem engineDisplacement = new TlvItem("get_oilwear_setup_info_command_engine_displacement", frame, 3, 1);
        TlvItem turbineSupport = new TlvItem("get_oilwear_setup_info_command_turbine_support", frame, 4, 1);

        items.add(command);
        items.add(fuelType);
        items.add(engineDisplacement);
        items.add(turbineSupport);

        // A frame of exactly five bytes carries only the fixed fields, so the fuel-type list is
        // optional.
        if(frame.length > 5)
        {
            TlvItem supportFuelTypeCnt = new TlvItem("get_oilwear_setup_info_command_support_fuel_type_cnt", frame, 5, 1);
            items.add(supportFuelTypeCnt);

            int offset = 6;
            int key = 0;

            // The count is a signed Java byte, so values of 0x80 and above read as negative and
            // the loop does not run.
            byte cnt = getByte("get_oilwear_setup_info_command_support_fuel_type_cnt");

            for(int i = 0; i < cnt && offset < frame.length; i++)
            {
                key = ByteUtils.lengthUntilZero(frame, offset);
                // Each entry needs at least an id byte and a terminator, so key < 2 stops parsing;
                // e.g. key 6 is one id byte, four name bytes and the terminator.
                if(key < 2 || offset + key > frame.length)
                {
                    break;
                }
                // The id item's key is the count key with the index appended, e.g.
                // get_oilwear_setup_info_command_support_fuel_type_cnt0 for the first entry, which
                // is distinct from the count item itself.
                TlvItem idTlv = new TlvItem("get_oilwear_setup_info_command_support_fuel_type_cnt" + i, frame, offset, 1);
                TlvItem nameTlv = new TlvItem("get_oilwear_setup_info_command_support_fuel_type_name" + i, frame, offset + 1, key - 2);
                items.add(idTlv);
                items.add(nameTlv);

                offset += key;
            }
        }
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("get_oilwear_setup_info_command") == command);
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

        data[0] = items.getBytes("get_oilwear_setup_info_command")[0];
        data[1] = items.getBytes("get_oilwear_setup_info_command")[1];

        return data;
    }
}
