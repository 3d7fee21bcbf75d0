/*
 * Moves and fills the value label of the Max_Intake_Temperature screen so it sits beside the end
 * of the progress bar. The screen's layoutKey picks the label's x position and the formula for y.
 * The whole part of currentValue is written into the label, which is shown and placed with
 * absolute layout parameters. y falls linearly as the bar's progress rises, so the label follows
 * the bar; this needs the bar's max and progress to be set first. A layoutKey below 480 matches no
 * branch and leaves the label as it was.
 */
package com.fentaro.obd;

import android.util.Log;
import android.widget.AbsoluteLayout;

final class IntakeLayoutRunnable
    implements Runnable
{

    final Max_Intake_Temperature temperature;

    IntakeLayoutRunnable(Max_Intake_Temperature owner)
    {
        temperature = owner;
    }

    @Override
    public final void run()
    {
        int i;
        // Place the value label beside the bar for the current screen layout
        if (temperature.layoutKey == 480)
        {
            // At 480 IntakeReceiver puts the bar 4 above the reading, so the label takes the 4 off.
            temperature.valueView.setText(String.valueOf((int)temperature.currentValue - 4));
            Log.e("Max_Intake  \u8FDB \u5EA6\uFF1A", (new StringBuilder(String.valueOf(temperature.targetTemp))).toString());
            Log.e("Max_Intake  shiji\uFF1A", (new StringBuilder(String.valueOf(temperature.currentValue))).toString());
            temperature.valueView.setVisibility(0);
            // y runs from 465 at zero progress to 465 - 345 = 120 at full progress. With max 100
            // and progress 50, it is (int)(465 - 3.45 * 50) = 292.
            i = (int)(465D - 345D / (double)temperature.progressBar.getMax() * (double)temperature.progressBar.getProgress());
            // -2 is WRAP_CONTENT for both width and height; only x and y are fixed.
            temperature.valueView.setLayoutParams(new AbsoluteLayout.LayoutParams(-2, -2, 300, i));
        } else
        if (temperature.layoutKey > 480 && temperature.layoutKey < 800 && temperature.layoutKey != 540)
        {
            temperature.valueView.setText(String.valueOf((int)temperature.currentValue));
            Log.e("Max_Intake  \u8FDB \u5EA6\uFF1A", (new StringBuilder(String.valueOf(temperature.targetTemp))).toString());
            Log.e("Max_Intake  shiji\uFF1A", (new StringBuilder(String.valueOf(temperature.currentValue))).toString());
            temperature.valueView.setVisibility(0);
            // Keys between 480 and 800, other than 540, use the same placement as 800 and above. y
            // runs from 770 down to 211, with x at 400.
            i = (int)(770D - 559D / (double)temperature.progressBar.getMax() * (double)temperature.progressBar.getProgress());
            temperature.valueView.setLayoutParams(new AbsoluteLayout.LayoutParams(-2, -2, 400, i));
        } else
        if (temperature.layoutKey == 540)
        {
            temperature.valueView.setText(String.valueOf((int)temperature.currentValue));
            Log.e("Max_Intake  \u8FDB \u5EA6\uFF1A", (new StringBuilder(String.valueOf(temperature.targetTemp))).toString());
            Log.e("Max_Intake  shiji\uFF1A", (new StringBuilder(String.valueOf(temperature.currentValue))).toString());
            temperature.valueView.setVisibility(0);
            // At 540, y runs from 460 down to 124, with x at 295.
            i = (int)(460D - 336D / (double)temperature.progressBar.getMax() * (double)temperature.progressBar.getProgress());
            temperature.valueView.setLayoutParams(new AbsoluteLayout.LayoutParams(-2, -2, 295, i));
        } else
        if (temperature.layoutKey >= 800)
        {
            temperature.valueView.setText(String.valueOf((int)temperature.currentValue));
            Log.e("Max_Intake  \u8FDB \u5EA6\uFF1A", (new StringBuilder(String.valueOf(temperature.targetTemp))).toString());
            Log.e("Max_Intake  shiji\uFF1A", (new StringBuilder(String.valueOf(temperature.currentValue))).toString());
            temperature.valueView.setVisibility(0);
            i = (int)(770D - 559D / (double)temperature.progressBar.getMax() * (double)temperature.progressBar.getProgress());
            temperature.valueView.setLayoutParams(new AbsoluteLayout.LayoutParams(-2, -2, 400, i));
        }
    }
}
