/*
 * Turns a flow reading broadcast under action "Flow" into digit bitmaps on the owning Max_Flow
 * screen, and sets the static MeterPointerFlow.value. For readings below 100 the text is split at
 * the point. Each digit is looked up in flow.digitIds and decoded, then code 1 or 2 goes to
 * flow.handler once the bitmaps are in place. The pointer is set for every reading that gets
 * through parsing. That includes readings of 100 or more, which change no digits and send no
 * message.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;

final class FlowReceiver extends BroadcastReceiver
{

    final Max_Flow flow;

    FlowReceiver(Max_Flow owner)
    {
        flow = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        try
        {
            float value = 0.0F;
            // With any other action the value stays 0.0. That shows as 0.0 and sets the pointer to
            // 0.
            if (intent.getAction().equals("Flow"))
            {
                value = intent.getFloatExtra("Value", 0.0F);
            }
            Log.e("Max_Flow \u53D1\u52A8\u673A\u8FDB\u6C14\u6D41\u91CF ", (new StringBuilder(String.valueOf(value))).toString());
            String text = (new StringBuilder(String.valueOf(value))).toString();
            // Below 10, parts[0] is the whole single digit. For 7.25 it gives "7" and "25", so
            // firstDigit is 7 and decimalDigit is the first decimal character, 2.
            if (value < 10F)
            {
                String parts[] = text.split("\\.");
                if (parts.length == 2)
                {
                    flow.hasDecimal = true;
                    flow.firstDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[0])]);
                    flow.decimalDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[1].substring(0, 1))]);
                } else
                {
                    flow.hasDecimal = false;
                    flow.firstDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[0])]);
                    // Without a point, the decimal place is drawn as 0 rather than hidden.
                    flow.decimalDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[0]);
                }
                Message message = new Message();
                message.what = 1;
                flow.handler.sendMessage(message);
            } else
            if (9F < value && value < 100F)
            {
                // For 42.5, parts[0] "42" gives ones 2 into firstDigit and tens 4 into
                // secondDigit. Readings between 9 and 10 were already taken by the branch above.
                String parts[] = text.split("\\.");
                if (parts.length == 2)
                {
                    flow.hasDecimal = true;
                    flow.firstDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[0].substring(1, 2))]);
                    flow.secondDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[0].substring(0, 1))]);
                    flow.decimalDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[1].substring(0, 1))]);
                } else
                {
                    flow.hasDecimal = false;
                    flow.firstDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[0].substring(1, 2))]);
                    flow.secondDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[Integer.parseInt(parts[0].substring(0, 1))]);
                    flow.decimalDigit = BitmapFactory.decodeResource(flow.getResources(), flow.digitIds[0]);
                }
                Message message = new Message();
                message.what = 2;
                flow.handler.sendMessage(message);
            }
            // The pointer uses the whole part of the reading
            MeterPointerFlow.value = (int) value;
        }
        catch (Exception exception)
        {
            // A failed parse or index is printed. Bitmaps decoded before it stay set, no message
            // is sent, and the pointer keeps its old value.
            exception.printStackTrace();
        }
    }
}
