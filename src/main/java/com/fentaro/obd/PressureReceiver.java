/*
 * Turns a pressure reading broadcast under action "Pressure" into digit bitmaps on the owning
 * Max_Pipe_Pressure screen, and stores it in the static MeterPointer.value. The reading's text
 * form gives one character per place. Each character is looked up in pressure.digitIds and
 * decoded. Code 1, 2 or 3 then goes to pressure.handler according to the number of places, after
 * the bitmaps are set. The pointer keeps the full float value.
 */
package com.fentaro.obd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.util.Log;

final class PressureReceiver extends BroadcastReceiver
{

    final Max_Pipe_Pressure pressure;

    PressureReceiver(Max_Pipe_Pressure owner)
    {
        pressure = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        try
        {
            float value = 0.0F;
            // With any other action the reading stays 0.0, which shows as a single 0.
            if (intent.getAction().equals("Pressure"))
            {
                value = intent.getFloatExtra("Value", 0.0F);
            }
            Log.e("Max_Pipe_Pressure \u8F66\u901F\u503C  ", (new StringBuilder(String.valueOf(value))).toString());
            if (value < 10F)
            {
                // For 7.5 the first character is '7'. The tens and hundreds bitmaps keep what they
                // held before.
                pressure.onesBitmap = BitmapFactory.decodeResource(pressure.getResources(), pressure.digitIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1))]);
                Message message = new Message();
                message.what = 1;
                pressure.handler.sendMessage(message);
            } else
            if (9F < value && value < 100F)
            {
                // For 42.5, the ones digit is '2' and the tens '4'. Readings above 9 and
                // below 10 were already taken by the first branch.
                pressure.onesBitmap = BitmapFactory.decodeResource(pressure.getResources(), pressure.digitIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2))]);
                pressure.tensBitmap = BitmapFactory.decodeResource(pressure.getResources(), pressure.digitIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1))]);
                Message message = new Message();
                message.what = 2;
                pressure.handler.sendMessage(message);
            } else
            if (99F < value)
            {
                // For 123.0, the ones digit is '3', the tens '2' and the hundreds '1'.
                pressure.onesBitmap = BitmapFactory.decodeResource(pressure.getResources(), pressure.digitIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(2, 3))]);
                pressure.tensBitmap = BitmapFactory.decodeResource(pressure.getResources(), pressure.digitIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2))]);
                pressure.hundredsBitmap = BitmapFactory.decodeResource(pressure.getResources(), pressure.digitIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1))]);
                Message message = new Message();
                message.what = 3;
                pressure.handler.sendMessage(message);
            }
            // Reached only when all decoding succeeded, because an exception skips it.
            MeterPointer.value = value;
            return;
        }
        catch (Exception exception)
        {
            // A non-digit character, such as the '-' of a negative reading, makes parseInt throw.
            // The error is printed, and neither a message nor the pointer value is set.
            exception.printStackTrace();
        }
    }
}
