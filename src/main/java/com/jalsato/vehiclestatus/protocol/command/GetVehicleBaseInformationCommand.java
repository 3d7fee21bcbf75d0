/*
 * Builds the vehicle base information request, or parses its response into a two-byte command, a
 * one-byte diagnosis protocol, a one-byte system entry method, and VIN content that takes the rest
 * of the frame. toBytes writes only the command code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class GetVehicleBaseInformationCommand extends DataContent
{
    private byte[] frame = null;

    public GetVehicleBaseInformationCommand()
    {
        TlvItem command = new TlvItem("get_vehicle_base_information_command", ByteUtils.shortToBytes((short)0x09));
        items.add(command);
    }

    public GetVehicleBaseInformationCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("get_vehicle_base_information_command", frame, 0, 2);
        TlvItem supportProtocol = new TlvItem("get_vehicle_base_information_command_diagnosis_protocol", frame, 2, 1);
        TlvItem supportEnter = new TlvItem("get_vehicle_base_information_command_method_enter_system", frame, 3, 1);
        // The VIN length is whatever follows the four header bytes; e.g. a 21-byte frame yields a
        // 17-byte VIN field, including any trailing byte the frame carries.
        TlvItem vin = new TlvItem("get_vehicle_base_information_command_vin_content", frame, 4, frame.length - 4);

        items.add(command);
        items.add(supportProtocol);
        items.add(supportEnter);
        items.add(vin);
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("get_vehicle_base_information_command") == command);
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

        data[0] = items.getBytes("get_vehicle_base_information_command")[0];
        data[1] = items.getBytes("get_vehicle_base_information_command")[1];

        return data;
    }
}
