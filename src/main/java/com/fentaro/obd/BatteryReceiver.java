/*
 * Turns a battery reading broadcast under action "Battery" into updates for the owning Max_Battery
 * screen. First it sends a level message (what 1, 2 or 3) to the screen's handler when the reading
 * falls in one of three 5-unit bands. It then writes the reading's tens, units and first decimal
 * digit as strings into fields on the screen and sends what 4. The fields are set before message 4
 * is queued, so the handler sees the new digits when it runs later.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

final class BatteryReceiver extends BroadcastReceiver
{

    /**
     * Screen whose handler and digit fields this receiver writes; set once at construction.
     */
    final Max_Battery battery;

    BatteryReceiver(Max_Battery owner)
    {
        battery = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        try
        {
            float value = 0.0F;
            // With any other action the value stays 0.0. That falls in the first band and shows as
            // digits 0, 0 and 0.
            if (intent.getAction().equals("Battery"))
            {
                value = intent.getFloatExtra("Value", 0.0F);
            }
            Log.e("Max_Battery \u84C4\u7535\u6C60\u7535\u538B  ", (new StringBuilder(String.valueOf(value))).toString());
            if (value >= 0.0F && value <= 5F)
            {
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                // The cast binds before the multiply, so each band sends whole units above its
                // floor times 8. For example, 3.7 gives (int)3.7 * 8 = 24, and 12.4 goes to band 3
                // with (int)2.4 * 8 = 16. Readings below 0 or above 15 send no level message but
                // still update the digits.
                bundle.putFloat("value", (int)value * 8);
                message.setData(bundle);
                battery.handler.sendMessage(message);
            } else
            if (value > 5F && value <= 10F)
            {
                Message message = new Message();
                message.what = 2;
                Bundle bundle = new Bundle();
                bundle.putFloat("value", (int)(value - 5F) * 8);
                message.setData(bundle);
                battery.handler.sendMessage(message);
            } else
            if (value > 10F && value <= 15F)
            {
                Message message = new Message();
                message.what = 3;
                Bundle bundle = new Bundle();
                bundle.putFloat("value", (int)(value - 10F) * 8);
                message.setData(bundle);
                battery.handler.sendMessage(message);
            }
            // Split the reading into tens, units and first decimal digit
            String parts[] = (new StringBuilder(String.valueOf(value))).toString().split("\\.");
            // A reading such as 12.5 splits into "12" and "5", giving tens "1", units "2" and
            // decimal "5". A one-digit whole part such as "7.3" gives tens "0".
            if (parts.length == 2 && parts[0].length() == 2)
            {
                battery.tensDigit = parts[0].substring(0, 1);
                battery.unitsDigit = parts[0].substring(1, 2);
            } else
            if (parts.length == 2)
            {
                battery.tensDigit = "0";
                battery.unitsDigit = parts[0].substring(0, 1);
            }
            if (parts.length == 2)
            {
                battery.decimalDigit = parts[1].substring(0, 1);
                battery.hasDecimal = true;
            }
            // These branches handle text with no point: the decimal digit is set to "0" and
            // hasDecimal is cleared.
            if (parts.length == 1 && parts[0].length() == 2)
            {
                battery.tensDigit = parts[0].substring(0, 1);
                battery.unitsDigit = parts[0].substring(1, 2);
            } else
            if (parts.length == 1)
            {
                battery.tensDigit = "0";
                battery.unitsDigit = parts[0].substring(0, 1);
            }
            if (parts.length == 1)
            {
                battery.decimalDigit = "0";
                battery.hasDecimal = false;
            }
            // Message 4 carries no data, so the digits reach the screen only through the fields
            // set above.
            Message message = new Message();
            message.what = 4;
            battery.handler.sendMessage(message);
            return;
        }
        catch (Exception exception)
        {
            // Any exception, such as a null action, is printed and the rest of the update is
            // dropped. Messages already sent stay queued.
            exception.printStackTrace();
            return;
        }
    }
}
