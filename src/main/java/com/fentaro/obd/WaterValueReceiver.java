/*
 * Handles "Water" broadcasts for a Max_Water screen. It stores the "Value" extra as coolantTemp (0
 * if the extra is absent), takes the progress bar's current position as the start, derives an end
 * and a step count, and leaves the animation to a WaterUpdateThread.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class WaterValueReceiver extends BroadcastReceiver
{

    final Max_Water water;

    WaterValueReceiver(Max_Water max_water)
    {
        super();
        water = max_water;
    }

    public final void onReceive(Context context, Intent intent)
    {
        if(intent.getAction().equals("Water"))
        {
            float f = intent.getFloatExtra("Value", 0.0F);
            water.coolantTemp = f;
            Log.e("Max_Water  水温：", (new StringBuilder(String.valueOf(water.coolantTemp))).toString());
            water.startProgress = water.progressBar.getProgress();
            // Readings of 60 or more are drawn two units lower and then truncated, e.g. 90.7 gives
            // an end of 88, and with a start of 80 stepCount is 8.
            if(f >= 60F)
                f -= 2.0F;
            water.endProgress = (int)f;
            water.stepCount = water.endProgress - water.startProgress;
            (new WaterUpdateThread(this)).start();
        }
    }
}
