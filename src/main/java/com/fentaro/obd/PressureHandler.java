package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1, 2 or 3 is the number of places prepared by PressureReceiver. Other values are
 * ignored.
 */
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

        case 1: // '\001'
            // A single digit goes in the middle view, and the outer views are hidden (8 is
            // View.GONE).
            pressure.pressureView2.setImageBitmap(pressure.pressureBitmap1);
            pressure.pressureView2.setVisibility(0);
            pressure.pressureView1.setVisibility(8);
            pressure.pressureView3.setVisibility(8);
            return;

        case 2: // '\002'
            // pressureBitmap1 holds the units and pressureBitmap2 the tens.
            pressure.pressureView1.setImageBitmap(pressure.pressureBitmap1);
            pressure.pressureView2.setImageBitmap(pressure.pressureBitmap2);
            pressure.pressureView1.setVisibility(0);
            pressure.pressureView2.setVisibility(0);
            pressure.pressureView3.setVisibility(8);
            return;

        // pressureBitmap3 holds the hundreds.
        case 3: // '\003'
            pressure.pressureView1.setImageBitmap(pressure.pressureBitmap1);
            pressure.pressureView2.setImageBitmap(pressure.pressureBitmap2);
            pressure.pressureView3.setImageBitmap(pressure.pressureBitmap3);
            pressure.pressureView1.setVisibility(0);
            pressure.pressureView2.setVisibility(0);
            pressure.pressureView3.setVisibility(0);
            return;
        }
    }
}
