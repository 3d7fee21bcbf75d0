/*
 * Draws a three-bar level indicator and a digit readout on a Max_Battery screen from Handler
 * messages, so every view change runs on the handler's thread. Codes 1 to 3 make that many bars
 * visible (0 is View.VISIBLE, 8 is View.GONE), fix the lower bars at height 40 and size the top
 * bar from the bundle's "value" float. Code 4 carries no data and redraws the digit images from
 * string fields that the screen must fill before sending it.
 */
package com.fentaro.obd;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

final class BatteryHandler extends Handler
{

    /**
     * Screen whose bars, digit views, digit strings and digitIcons table every case reads or
     * writes.
     */
    final Max_Battery battery;

    BatteryHandler(Max_Battery max_battery)
    {
        super();
        battery = max_battery;
    }

    public final void handleMessage(Message message)
    {
        Bundle bundle = message.getData();
        switch(message.what)
        {
        default:
            break;

        case 1: // '\001'
            if(bundle != null)
            {
                float value = bundle.getFloat("value");
                battery.bar1.setVisibility(0);
                battery.bar2.setVisibility(8);
                battery.bar3.setVisibility(8);
                // The int cast truncates toward zero, e.g. a value of 23.9 gives a height of 23.
                battery.bar1.setHeight((int)value);
            }
            break;

        case 2: // '\002'
            if(bundle != null)
            {
                float value = bundle.getFloat("value");
                battery.bar1.setVisibility(0);
                battery.bar2.setVisibility(0);
                battery.bar3.setVisibility(8);
                // Whenever a higher bar is shown, each bar below it is drawn full at height 40.
                battery.bar1.setHeight(40);
                battery.bar2.setHeight((int)value);
            }
            break;

        case 3: // '\003'
            if(bundle != null)
            {
                float value = bundle.getFloat("value");
                battery.bar1.setVisibility(0);
                battery.bar2.setVisibility(0);
                battery.bar3.setVisibility(0);
                battery.bar1.setHeight(40);
                battery.bar2.setHeight(40);
                battery.bar3.setHeight((int)value);
            }
            break;

        case 4: // '\004'
            // Each digit is a one-character string indexing digitIcons; an empty string skips it,
            // and a tens digit of "0" hides the tens view. Any other non-digit fails in parseInt.
            if(battery.hasDecimal)
            {
                battery.pointView.setVisibility(0);
                if(!battery.decimalDigit.equals(""))
                {
                    battery.decimalDigitView.setVisibility(0);
                    // The decimal view is only made visible here and is never hidden, so it keeps
                    // its last image when decimalDigit is empty.
                    battery.decimalDigitView.setImageBitmap(BitmapFactory.decodeResource(battery.getResources(), battery.digitIcons[Integer.parseInt(battery.decimalDigit)]));
                }
            }
            if(!battery.tensDigit.equals("") && !battery.tensDigit.equals("0"))
            {
                battery.tensDigitView.setVisibility(0);
                battery.tensDigitView.setImageBitmap(BitmapFactory.decodeResource(battery.getResources(), battery.digitIcons[Integer.parseInt(battery.tensDigit)]));
            } else
            {
                // A tens digit of "0" is hidden instead of drawn, so "0" and "7" show just 7 with
                // no leading zero.
                battery.tensDigitView.setVisibility(8);
            }
            // Unlike the tens digit, a units digit of "0" is drawn, so a zero reading still shows
            // one digit; an empty string leaves the view's previous state.
            if(!battery.unitsDigit.equals(""))
            {
                battery.unitsDigitView.setVisibility(0);
                battery.unitsDigitView.setImageBitmap(BitmapFactory.decodeResource(battery.getResources(), battery.digitIcons[Integer.parseInt(battery.unitsDigit)]));
            }
            break;
        }
    }
}
