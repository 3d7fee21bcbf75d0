/*
 * Refreshes the Max_Temp readout from its currentValue. The label and the bubble both show the
 * value truncated to an int, and the bubble is made visible and moved to a height taken from the
 * progress bar. It touches views, so it has to run on the main thread.
 */
package com.fentaro.obd;

import android.widget.AbsoluteLayout;

final class MaxTempUpdater implements Runnable {
    final Max_Temp tempActivity;

    MaxTempUpdater(Max_Temp maxTemp) {
        this.tempActivity = maxTemp;
    }

    public final void run() {
        this.tempActivity.valueLabel.setText(String.valueOf((int)this.tempActivity.currentValue));
        this.tempActivity.bubbleView.setText(String.valueOf((int)this.tempActivity.currentValue));
        this.tempActivity.bubbleView.setVisibility(0);
        int progress = this.tempActivity.progressBar.getProgress();
        // Vertical position of the value bubble follows the bar's progress
        int top = (int)((double)390 - (double)'\u0162' / (double)this.tempActivity.progressBar.getMax() * (double)progress);
        // -2 is WRAP_CONTENT for width and height. x stays fixed at 300 and only y changes: it
        // starts at 390 for progress 0 and shrinks as progress rises, so the bubble climbs with
        // the bar.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(-2, -2, 300, top);
        this.tempActivity.bubbleView.setLayoutParams(params);
    }
}
