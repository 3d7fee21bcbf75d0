/*
 * Turns each "Turn" broadcast into digit bitmaps on Max_Turn and a pointer value for
 * MeterPointerTurn. The reading's decimal text is sliced into up to four digits, and each digit is
 * mapped through Max_Turn's digitResIds to a decoded bitmap. Every bitmap is stored before a
 * message is sent to Max_Turn's handler, so the images are ready when that message is handled. The
 * message's what is the digit count.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;

final class TurnReceiver extends BroadcastReceiver {
    final Max_Turn turnActivity;

    TurnReceiver(Max_Turn maxTurn) {
        super();
        this.turnActivity = maxTurn;
    }

    public final void onReceive(Context context, Intent intent) {
        float value = 0.0F;
        // Other actions keep value at 0, which still runs the one-digit branch and shows a 0.
        if(intent.getAction().equals("Turn")) {
            value = intent.getFloatExtra("Value", 0.0F);
            Log.e("Max_Turn 发动机转数： ", (new StringBuilder(String.valueOf(value))).toString());
        }

        // Digits are taken from the decimal text of the value and mapped to digit images
        Message message;
        int ones;
        // For example, 6.0 becomes "6.0" and its first character gives ones 6.
        if(value < 10.0F) {
            ones = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1));
            this.turnActivity.onesBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[ones]);
            message = new Message();
            message.what = 1;
            this.turnActivity.handler.sendMessage(message);
        } else if(9.0F < value && value < 100.0F) {
            ones = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2));
            this.turnActivity.onesBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[ones]);
            int tens = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1));
            this.turnActivity.tensBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[tens]);
            message = new Message();
            message.what = 2;
            this.turnActivity.handler.sendMessage(message);
        } else if(99.0F < value && value < 1000.0F) {
            ones = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(2, 3));
            this.turnActivity.onesBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[ones]);
            int tens = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2));
            this.turnActivity.tensBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[tens]);
            int hundreds = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1));
            this.turnActivity.hundredsBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[hundreds]);
            message = new Message();
            message.what = 3;
            this.turnActivity.handler.sendMessage(message);
        } else if(999.0F < value) {
            ones = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(3, 4));
            this.turnActivity.onesBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[ones]);
            int tens = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(2, 3));
            this.turnActivity.tensBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[tens]);
            int hundreds = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2));
            this.turnActivity.hundredsBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[hundreds]);
            int thousands = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1));
            this.turnActivity.thousandsBitmap = BitmapFactory.decodeResource(this.turnActivity.getResources(), this.turnActivity.digitResIds[thousands]);
            message = new Message();
            message.what = 4;
            this.turnActivity.handler.sendMessage(message);
        }

        // This runs for every broadcast, matched action or not. The untruncated float is stored,
        // so the meter sees fractions that the digits leave out.
        MeterPointerTurn.currentValue = value;
    }
}
