/*
 * Shows the flow reading on the Max_Flow screen from the bitmap fields that FlowReceiver fills
 * before it sends codes 1 and 2. Code 1 shows one whole digit with its decimal and hides the
 * second digit. Code 2 shows both whole digits with the decimal. Other codes are ignored. Both
 * codes read hasDecimal, firstDigit, secondDigit and decimalDigit exactly as the receiver left
 * them.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class FlowHandler extends Handler
{

    final Max_Flow flow;

    FlowHandler(Max_Flow owner)
    {
        flow = owner;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        case 1: // '\001'
            // Both arms do the same thing. The point and decimal stay visible even without a
            // decimal, because FlowReceiver then sets decimalDigit to the 0 bitmap, so 7 shows as
            // 7.0.
            if (flow.hasDecimal)
            {
                flow.firstDigitView.setImageBitmap(flow.firstDigit);
                flow.decimalView.setImageBitmap(flow.decimalDigit);
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden second digit takes no space.
                flow.decimalView.setVisibility(0);
                flow.firstDigitView.setVisibility(0);
                flow.secondDigitView.setVisibility(8);
                flow.pointView.setVisibility(0);
                return;
            } else
            {
                flow.firstDigitView.setImageBitmap(flow.firstDigit);
                flow.decimalView.setImageBitmap(flow.decimalDigit);
                flow.decimalView.setVisibility(0);
                flow.firstDigitView.setVisibility(0);
                flow.secondDigitView.setVisibility(8);
                flow.pointView.setVisibility(0);
                return;
            }

        case 2: // '\002'
            break;
        }
        // Reached only for code 2, through the break. For 42.5 it shows tens 4, ones 2 and decimal
        // 5.
        if (flow.hasDecimal)
        {
            flow.firstDigitView.setImageBitmap(flow.firstDigit);
            flow.secondDigitView.setImageBitmap(flow.secondDigit);
            flow.decimalView.setImageBitmap(flow.decimalDigit);
            flow.decimalView.setVisibility(0);
            flow.firstDigitView.setVisibility(0);
            flow.secondDigitView.setVisibility(0);
            flow.pointView.setVisibility(0);
            return;
        } else
        {
            flow.firstDigitView.setImageBitmap(flow.firstDigit);
            flow.secondDigitView.setImageBitmap(flow.secondDigit);
            flow.decimalView.setImageBitmap(flow.decimalDigit);
            flow.firstDigitView.setVisibility(0);
            flow.secondDigitView.setVisibility(0);
            flow.decimalView.setVisibility(0);
            flow.pointView.setVisibility(0);
            return;
        }
    }
}
