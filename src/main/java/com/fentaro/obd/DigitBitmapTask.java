/*
 * Turns the static OBD_Info.turnValue into digit bitmaps on the owning OBD_Info. It reads the
 * value's text form and picks one character per place. Each character is looked up in
 * obdInfo.iconIds and decoded into a turn*Bitmap field. It then posts what 6, 7, 8 or 9 to
 * digitHandler, depending on how many places were filled. The bitmaps are set before the message
 * is queued, so the handler reads finished fields.
 */
package com.fentaro.obd;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Message;

final class DigitBitmapTask
    extends AsyncTask
{

    final OBD_Info obdInfo;

    DigitBitmapTask(OBD_Info info)
    {
        obdInfo = info;
    }

    /**
     * No background work is done. All the work is in onPostExecute, which AsyncTask runs on the UI
     * thread.
     */
    @Override
    protected final Object doInBackground(Object[] params)
    {
        return null;
    }

    @Override
    protected final void onPostExecute(Object result)
    {
        super.onPostExecute((Void)result);
        try
        {
            // The static value is read once, so the branch and every digit below come from the
            // same reading.
            float value = OBD_Info.turnValue;
            // One digit bitmap per place, lowest place first
            if (value < 10F)
            {
                // For 7.5 the text "7.5" gives '7', so iconIds[7] is decoded. Only the ones bitmap
                // is set; the other place bitmaps keep whatever they held before.
                obdInfo.turnOnesBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1))]);
                Message message = new Message();
                message.what = 6;
                obdInfo.digitHandler.sendMessage(message);
            } else
            if (9F < value && value < 100F)
            {
                // For 42.5, "42.5" gives units '2' into turnOnesBitmap and tens '4' into
                // turnTensBitmap. Readings above 9 and below 10 never reach here, because the first
                // branch takes them.
                obdInfo.turnOnesBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2))]);
                obdInfo.turnTensBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1))]);
                Message message = new Message();
                message.what = 7;
                obdInfo.digitHandler.sendMessage(message);
            } else
            if (99F < value && value < 1000F)
            {
                // For 345.0, characters 2, 1 and 0 of "345.0" are '5', '4' and '3', for ones, tens
                // and hundreds. A reading of exactly 100 lands here because the previous bound is
                // exclusive.
                obdInfo.turnOnesBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(2, 3))]);
                obdInfo.turnTensBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2))]);
                obdInfo.turnHundredsBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1))]);
                Message message = new Message();
                message.what = 8;
                obdInfo.digitHandler.sendMessage(message);
            } else
            if (999F < value)
            {
                // Four characters are taken from the front: 1234.0 gives ones '4', tens '3',
                // hundreds '2' and thousands '1'.
                obdInfo.turnOnesBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(3, 4))]);
                obdInfo.turnTensBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(2, 3))]);
                obdInfo.turnHundredsBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(1, 2))]);
                obdInfo.turnThousandsBitmap = BitmapFactory.decodeResource(obdInfo.getResources(), obdInfo.iconIds[Integer.parseInt((new StringBuilder(String.valueOf(value))).toString().substring(0, 1))]);
                Message message = new Message();
                message.what = 9;
                obdInfo.digitHandler.sendMessage(message);
            }
        }
        catch (Exception exception)
        {
            // A character that is not a digit, such as the '-' of a negative reading, makes
            // parseInt throw. The error is printed, and no message is posted.
            exception.printStackTrace();
        }
    }
}
