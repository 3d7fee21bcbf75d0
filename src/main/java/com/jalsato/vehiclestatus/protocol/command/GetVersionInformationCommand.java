/*
 * Builds the version information request, or parses its response into the command and three
 * terminated strings read back to back: software version, hardware version and serial number.
 * toBytes writes only the command code.
 */
package com.jalsato.vehiclestatus.protocol.command;

import com.jalsato.vehiclestatus.protocol.ByteUtils;
import com.jalsato.vehiclestatus.protocol.DataContent;
import com.jalsato.vehiclestatus.protocol.TlvItem;

public final class GetVersionInformationCommand extends DataContent
{
    private byte[] frame = null;

    public GetVersionInformationCommand()
    {
        TlvItem command = new TlvItem("get_version_information", ByteUtils.shortToBytes((short)0x1a));
        items.add(command);
    }

    public GetVersionInformationCommand(byte[] frame)
    {
        this.frame = frame;

        TlvItem command = new TlvItem("get_version_information", frame, 0, 2);
        int offset = 2;
        // Each length includes its terminator and is measured from where the previous field's
        // terminator ends; e.g. lengths 6, 4 and 9 place the fields at offsets 2, 8 and 12.
        int len1 = ByteUtils.lengthUntilZero(this.frame, offset);
        int len2 = ByteUtils.lengthUntilZero(this.frame, offset + len1);
        int len3 = ByteUtils.lengthUntilZero(this.frame, offset + len1 + len2);

        // Subtracting one from each measured length keeps the terminator out of the stored value.
        TlvItem versionSoftware = new TlvItem("get_version_information_software_version", this.frame, offset, len1 - 1);
        TlvItem versionHardware = new TlvItem("get_version_information_hardware_version", this.frame, offset + len1, len2 - 1);
        TlvItem versionSerial = new TlvItem("get_version_information_serial_number", this.frame, offset + len1 + len2, len3 - 1);
        items.add(command);
        items.add(versionSoftware);
        items.add(versionHardware);
        items.add(versionSerial);
    }

    @Override
    public final boolean isCommand(short command)
    {
        return (getShort("get_version_information") == command);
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

        data[0] = items.getBytes("get_version_information")[0];
        data[1] = items.getBytes("get_version_information")[1];

        return data;
    }
}
