/*
 * Builds the oil-wear information request, or parses its response, which holds five terminated
 * text fields read back to back after the two-byte command. Each field starts where the previous
 * one and its terminator end, so every offset depends on all earlier lengths. toBytes writes only
 * the command code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class GetOilwearInfoCommand extends DataContent
{
    private byte[] frame = null;

    public GetOilwearInfoCommand()
    {
        TlvItem command = new TlvItem("get_oilwear_info_command", ByteUtils.shortToBytes((short)0x03));
        items.add(command);
    }

    public GetOilwearInfoCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("get_oilwear_info_command", frame, 0, 2);
        int offset = 2;
        // Each length includes its terminator and is measured from where the previous field ends;
        // e.g. fields of 4, 3, 3, 4 and 4 bytes give lengths 5, 4, 4, 5 and 5 and start offsets 2,
        // 7, 11, 15 and 20.
        int len1 = ByteUtils.lengthUntilZero(this.frame, offset);
        int len2 = ByteUtils.lengthUntilZero(this.frame, len1 + offset);
        int len3 = ByteUtils.lengthUntilZero(this.frame, len1 + offset + len2);
        int len4 = ByteUtils.lengthUntilZero(this.frame, len1 + offset + len2 + len3);
        int len5 = ByteUtils.lengthUntilZero(this.frame, len1 + offset + len2 + len3 + len4);
        // Each stored length is one less than the measured length, which drops the terminator from
        // every value.
        TlvItem instantFuelConsum100 = new TlvItem("get_oilwear_info_command_fuel_consumption_instantaneous_100_per_liter", this.frame, offset, len1 - 1);
        TlvItem instantFuelConsum10 = new TlvItem("get_oilwear_info_command_fuel_consumption_instantaneous_10_per_liter", this.frame, offset + len1, len2 - 1);
        TlvItem singleFuelConsum = new TlvItem("get_oilwear_info_command_single_fuel_consume_100_per_liter", this.frame, offset + len1 + len2, len3 - 1);
        TlvItem averageFuelConsumA = new TlvItem("get_oilwear_info_command_average_fuel_consume_100_per_liter_a", this.frame, offset + len1 + len2 + len3, len4 - 1);
        TlvItem averageFuelConsumB = new TlvItem("get_oilwear_info_command_single_fuel_consume_100_per_liter_b", this.frame, offset + len1 + len2 + len3 + len4, len5 - 1);
        items.add(command);
        items.add(instantFuelConsum100);
        items.add(instantFuelConsum10);
        items.add(singleFuelConsum);
        items.add(averageFuelConsumA);
        items.add(averageFuelConsumB);
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("get_oilwear_info_command") == command);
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

        data[0] = items.getBytes("get_oilwear_info_command")[0];
        data[1] = items.getBytes("get_oilwear_info_command")[1];

        return data;
    }
}
