/*
 * Shows the pressure reading on the Max_Pipe_Pressure screen, using the digit bitmaps
 * PressureReceiver decodes before it sends code 1, 2 or 3. Each code fills one, two or three
 * places and hides the unused views with 8, which is View.GONE. 0 is View.VISIBLE. Any other code
 * is ignored.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class PressureHandler extends Handler
{

    final Max_Pipe_Pressure pressure;

    PressureHandler(Max_Pipe_Pressure owner)
    {
        pressure = owner;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        // A single digit goes in the second view, not the first, while the first and third views
        // are removed.
        case 1: // '\001'
            pressure.pressureView2.setImageBitmap(pressure.onesBitmap);
            pressure.pressureView2.setVisibility(0);
            pressure.pressureView1.setVisibility(8);
            pressure.pressureView3.setVisibility(8);
            return;

        case 2: // '\002'
            // The units go in the first view and the tens in the second.
            pressure.pressureView1.setImageBitmap(pressure.onesBitmap);
            pressure.pressureView2.setImageBitmap(pressure.tensBitmap);
            pressure.pressureView1.setVisibility(0);
            pressure.pressureView2.setVisibility(0);
            pressure.pressureView3.setVisibility(8);
            return;

        // The hundreds go in the third view.
        case 3: // '\003'
            pressure.pressureView1.setImageBitmap(pressure.onesBitmap);
            pressure.pressureView2.setImageBitmap(pressure.tensBitmap);
            pressure.pressureView3.setImageBitmap(pressure.hundredsBitmap);
            // All three places are made visible, undoing the GONE set by the shorter codes.
            pressure.pressureView1.setVisibility(0);
            pressure.pressureView2.setVisibility(0);
            pressure.pressureView3.setVisibility(0);
            return;
        }
    }
}
