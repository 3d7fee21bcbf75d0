/*
 * Refreshes Max_Water's value bubble. It sets the bubble text from currentValue, shows the bubble
 * and places it at a height scaled to the progress bar. The origin, span and x offset are chosen
 * by screen width. Widths below 480 match no branch, so the bubble is left unchanged. The code
 * touches views, so it has to run on the main thread.
 */
package com.fentaro.obd;

import android.view.WindowManager;
import android.widget.AbsoluteLayout;

final class WaterDisplayUpdater implements Runnable {
    final Max_Water waterActivity;

    WaterDisplayUpdater(Max_Water maxWater) {
        this.waterActivity = maxWater;
    }

    public final void run() {
        int width = ((WindowManager)this.waterActivity.getSystemService("window")).getDefaultDisplay().getWidth();
        AbsoluteLayout.LayoutParams params;
        int top;
        // Bubble position depends on the screen width
        if(width == 480) {
            // At a coolantTemp of 60 or more the shown number is the truncated currentValue plus
            // 2, so 71.8 shows 73. Below 60 the truncated value is shown as is.
            if(this.waterActivity.coolantTemp >= 60.0F) {
                this.waterActivity.bubbleView.setText(String.valueOf((int)this.waterActivity.currentValue + 2));
            } else {
                this.waterActivity.bubbleView.setText(String.valueOf((int)this.waterActivity.currentValue));
            }

            this.waterActivity.bubbleView.setVisibility(0);
            // With max 100 and progress 50, 465 - 3.45 × 50 = 292.5, which truncates to top 292.
            // Progress 0 keeps the bubble at 465.
            top = (int)(465.0 - 345.0 / (double)this.waterActivity.progressBar.getMax() * (double)this.waterActivity.progressBar.getProgress());
            params = new AbsoluteLayout.LayoutParams(-2, -2, 300, top);
            this.waterActivity.bubbleView.setLayoutParams(params);
        } else if(width == 540) {
            if(this.waterActivity.coolantTemp >= 60.0F) {
                this.waterActivity.bubbleView.setText(String.valueOf((int)this.waterActivity.currentValue + 2));
            } else {
                this.waterActivity.bubbleView.setText(String.valueOf((int)this.waterActivity.currentValue));
            }

            this.waterActivity.bubbleView.setVisibility(0);
            top = (int)(453.0 - 325.0 / (double)this.waterActivity.progressBar.getMax() * (double)this.waterActivity.progressBar.getProgress());
            params = new AbsoluteLayout.LayoutParams(-2, -2, 295, top);
            this.waterActivity.bubbleView.setLayoutParams(params);
        } else if(width > 480) {
            if(this.waterActivity.coolantTemp >= 60.0F) {
                this.waterActivity.bubbleView.setText(String.valueOf((int)this.waterActivity.currentValue + 2));
            } else {
                this.waterActivity.bubbleView.setText(String.valueOf((int)this.waterActivity.currentValue));
            }

            this.waterActivity.bubbleView.setVisibility(0);
            top = (int)(770.0 - 559.0 / (double)this.waterActivity.progressBar.getMax() * (double)this.waterActivity.progressBar.getProgress());
            params = new AbsoluteLayout.LayoutParams(-2, -2, 400, top);
            this.waterActivity.bubbleView.setLayoutParams(params);
        }

    }
}
