/*
 * Updates the digit views of the Max_Speed screen from bitmap fields that are set on it before
 * each message. Codes 0, 1 and 2 show one, two or three places in the digit1 to digit3 views, from
 * onesDigit, tensDigit and hundredsDigit. Codes 3, 4 and 5 do the same for the altDigit views,
 * from onesBitmap, tensBitmap and hundredsBitmap. Other codes are ignored.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class SpeedHandler extends Handler
{

    final Max_Speed speed;

    SpeedHandler(Max_Speed owner)
    {
        speed = owner;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        default:
            return;

        // 8 is View.GONE, so unused higher places take no space. The ones view is never hidden
        // here.
        case 1: // '\001'
            speed.digit1View.setImageBitmap(speed.onesDigit);
            speed.digit2View.setImageBitmap(speed.tensDigit);
            speed.digit2View.setVisibility(0);
            speed.digit3View.setVisibility(8);
            return;

        case 0: // '\0'
            speed.digit1View.setImageBitmap(speed.onesDigit);
            speed.digit2View.setVisibility(8);
            speed.digit3View.setVisibility(8);
            return;

        case 2: // '\002'
            speed.digit1View.setImageBitmap(speed.onesDigit);
            speed.digit2View.setImageBitmap(speed.tensDigit);
            speed.digit3View.setImageBitmap(speed.hundredsDigit);
            speed.digit2View.setVisibility(0);
            speed.digit3View.setVisibility(0);
            return;

        case 3: // '\003'
            speed.altDigit1View.setImageBitmap(speed.onesBitmap);
            speed.altDigit2View.setVisibility(8);
            speed.altDigit3View.setVisibility(8);
            return;

        case 4: // '\004'
            speed.altDigit1View.setImageBitmap(speed.onesBitmap);
            speed.altDigit2View.setImageBitmap(speed.tensBitmap);
            speed.altDigit2View.setVisibility(0);
            speed.altDigit3View.setVisibility(8);
            return;

        // Makes tens and hundreds visible with 0, View.VISIBLE. Only codes 3 and 4 hide them
        // again.
        case 5: // '\005'
            speed.altDigit3View.setImageBitmap(speed.hundredsBitmap);
            speed.altDigit2View.setImageBitmap(speed.tensBitmap);
            speed.altDigit1View.setImageBitmap(speed.onesBitmap);
            speed.altDigit2View.setVisibility(0);
            speed.altDigit3View.setVisibility(0);
            return;
        }
    }
}
