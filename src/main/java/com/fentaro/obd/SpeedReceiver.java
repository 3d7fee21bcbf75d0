/*
 * Converts each speed broadcast into digit bitmaps on Max_Speed and a pointer value for
 * MeterPointerSpeed. The float comes from the "Value" extra and its decimal text is cut into
 * digits. Each digit selects one of ten drawable images, and a message tells Max_Speed's handler
 * how many digits were prepared. Any exception is printed and skips the remaining steps, including
 * the meter update.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;
import com.fentaro.ui.R;

final class SpeedReceiver extends BroadcastReceiver {
    final Max_Speed speed;

    SpeedReceiver(Max_Speed maxSpeed) {
        super();
        this.speed = maxSpeed;
    }

    public final void onReceive(Context context, Intent intent) {
        try {
            float value = 0.0F;
            // Indexed by digit: entry 0 is the image for 0, up to entry 9 for 9.
            int[] digitIds = new int[]{R.drawable.max_speed_chesu_0, R.drawable.max_speed_chesu_1, R.drawable.max_speed_chesu_2, R.drawable.max_speed_chesu_3, R.drawable.max_speed_chesu_4, R.drawable.max_speed_chesu_5, R.drawable.max_speed_chesu_6, R.drawable.max_speed_chesu_7, R.drawable.max_speed_chesu_8, R.drawable.max_speed_chesu_9};
            // Any other action leaves value at 0, which still takes the one-digit branch and
            // prepares a single 0.
            if(intent.getAction().equals("Speed")) {
                value = intent.getFloatExtra("Value", 0.0F);
            }

            Log.e("Max_Speed 车速值  ", (new StringBuilder(String.valueOf(value))).toString());
            // Digits are taken from the decimal text of the value and mapped to digit images
            Message message;
            int ones;
            // Below 10 the first character is the ones digit, so 7.5 gives "7.5" and digit 7. The
            // message codes are 3, 4 and 5 for one, two and three digits.
            if(value < 10.0F) {
                ones = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1));
                this.speed.onesBitmap = BitmapFactory.decodeResource(this.speed.getResources(), digitIds[ones]);
                message = new Message();
                message.what = 3;
                this.speed.handler.sendMessage(message);
            } else if(9.0F < value && value < 100.0F) {
                ones = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2));
                this.speed.onesBitmap = BitmapFactory.decodeResource(this.speed.getResources(), digitIds[ones]);
                int tens = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1));
                this.speed.tensBitmap = BitmapFactory.decodeResource(this.speed.getResources(), digitIds[tens]);
                message = new Message();
                message.what = 4;
                this.speed.handler.sendMessage(message);
            } else if(99.0F < value) {
                ones = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(2, 3));
                this.speed.onesBitmap = BitmapFactory.decodeResource(this.speed.getResources(), digitIds[ones]);
                int tens = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2));
                this.speed.tensBitmap = BitmapFactory.decodeResource(this.speed.getResources(), digitIds[tens]);
                int hundreds = Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1));
                this.speed.hundredsBitmap = BitmapFactory.decodeResource(this.speed.getResources(), digitIds[hundreds]);
                message = new Message();
                message.what = 5;
                this.speed.handler.sendMessage(message);
            }

            // The raw float reaches the meter pointer, including the fraction that the digit
            // images drop.
            MeterPointerSpeed.value = value;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
