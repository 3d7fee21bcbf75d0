/*
 * Handler that calls MeterPointer.refreshPointer for its pointer only on message code 1, running
 * the refresh on the handler's looper thread; it ignores every other code.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class MeterPointerHandler extends Handler
{

    final MeterPointer pointer;

    MeterPointerHandler(MeterPointer meterpointer)
    {
        super();
        pointer = meterpointer;
    }

    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 1: // '\001'
            break;
        }
        MeterPointer.refreshPointer(pointer);
    }
}
