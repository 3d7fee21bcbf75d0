/*
 * Places Max_Turn's digit bitmaps into its four image views according to the digit count in each
 * message. It shows the views in use and removes the rest from the layout. The bitmaps are written
 * by the receiver before it sends the message, and this handler only reads them.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

/**
 * Draws Max_Turn's digits. msg.what is the digit count, 1 to 4, from TurnReceiver.
 */
final class MaxTurnHandler extends Handler {
    final Max_Turn turnActivity;

    MaxTurnHandler(Max_Turn maxTurn) {
        this.turnActivity = maxTurn;
    }

    /**
     * Visibility 0 is View.VISIBLE and 8 is View.GONE, so unused digit views take no space.
     */
    public final void handleMessage(Message msg) {
        switch(msg.what) {
            // One digit: only view3 shows, and it holds the ones.
            case 1:
                this.turnActivity.view3.setImageBitmap(this.turnActivity.onesBitmap);
                this.turnActivity.view3.setVisibility(0);
                this.turnActivity.view1.setVisibility(8);
                this.turnActivity.view2.setVisibility(8);
                this.turnActivity.view4.setVisibility(8);
                break;
            // Two digits: view2 gets the ones and view3 the tens, while view1 and view4 are
            // removed.
            case 2:
                this.turnActivity.view2.setImageBitmap(this.turnActivity.onesBitmap);
                this.turnActivity.view3.setImageBitmap(this.turnActivity.tensBitmap);
                this.turnActivity.view2.setVisibility(0);
                this.turnActivity.view3.setVisibility(0);
                this.turnActivity.view1.setVisibility(8);
                this.turnActivity.view4.setVisibility(8);
                break;
            // Three digits: view2, view3 and view4 hold the ones, tens and hundreds, and only
            // view1 is removed.
            case 3:
                this.turnActivity.view2.setImageBitmap(this.turnActivity.onesBitmap);
                this.turnActivity.view3.setImageBitmap(this.turnActivity.tensBitmap);
                this.turnActivity.view4.setImageBitmap(this.turnActivity.hundredsBitmap);
                this.turnActivity.view2.setVisibility(0);
                this.turnActivity.view3.setVisibility(0);
                this.turnActivity.view4.setVisibility(0);
                this.turnActivity.view1.setVisibility(8);
                break;
            // Four digits: view1 to view4 hold the ones up to the thousands in that order. Nothing
            // is hidden because all four views are in use.
            case 4:
                this.turnActivity.view1.setImageBitmap(this.turnActivity.onesBitmap);
                this.turnActivity.view2.setImageBitmap(this.turnActivity.tensBitmap);
                this.turnActivity.view3.setImageBitmap(this.turnActivity.hundredsBitmap);
                this.turnActivity.view4.setImageBitmap(this.turnActivity.thousandsBitmap);
                this.turnActivity.view1.setVisibility(0);
                this.turnActivity.view2.setVisibility(0);
                this.turnActivity.view3.setVisibility(0);
                this.turnActivity.view4.setVisibility(0);
                break;
            // Any other count changes nothing, so the digits already on screen stay as they were.
            default:
                break;
        }
    }
}
