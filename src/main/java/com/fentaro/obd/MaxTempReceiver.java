/*
 * Turns each "Temp" broadcast into a Max_Temp progress animation. It stores the start, end and
 * step count on the activity and leaves the stepping to a TempAdjustThread. Other actions are
 * ignored.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class MaxTempReceiver extends BroadcastReceiver {
    final Max_Temp tempActivity;

    MaxTempReceiver(Max_Temp maxTemp) {
        super();
        this.tempActivity = maxTemp;
    }

    public final void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("Temp")) {
            float value = intent.getFloatExtra("Value", 0.0F);
            this.tempActivity.startProgress = this.tempActivity.progressBar.getProgress();
            this.tempActivity.endProgress = (int)value;
            // The count is signed: progress 40 and value 55.7 give end 55 and stepCount 15, and a
            // falling value gives a negative count.
            this.tempActivity.stepCount = this.tempActivity.endProgress - this.tempActivity.startProgress;
            (new TempAdjustThread(this)).start();
        }

    }
}
