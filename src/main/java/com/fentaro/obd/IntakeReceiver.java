/*
 * On an "Intake" broadcast, stores the reading on the owning Max_Intake_Temperature screen, works
 * out where its progress bar should move, and starts an IntakeUpdateThread to animate it.
 * targetTemp is the reading plus 20, and the end progress adds 4 more when layoutKey is 480 or
 * less. stepCount is the signed distance from the bar's current progress. For example, progress 30
 * and a reading of 25 on a larger layout give 45 - 30 = 15. Other actions are ignored.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class IntakeReceiver extends BroadcastReceiver
{

    final Max_Intake_Temperature temperature;

    IntakeReceiver(Max_Intake_Temperature owner)
    {
        temperature = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        if (intent.getAction().equals("Intake"))
        {
            temperature.currentValue = intent.getFloatExtra("Value", 0.0F);
            temperature.targetTemp = temperature.currentValue + 20F;
            Log.e("Max_Intake  \u8FDB\u6C14\u6E29\u5EA6\uFF1A", (new StringBuilder(String.valueOf(temperature.currentValue))).toString());
            temperature.startProgress = temperature.progressBar.getProgress();
            if (temperature.layoutKey <= 480)
            {
                temperature.endProgress = (int)temperature.targetTemp + 4;
            } else
            {
                temperature.endProgress = (int)temperature.targetTemp;
            }
            temperature.stepCount = temperature.endProgress - temperature.startProgress;
            new IntakeUpdateThread(this).start();
        }
    }
}
