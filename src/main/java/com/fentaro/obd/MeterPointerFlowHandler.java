/*
 * Handler that calls MeterPointerFlow.refreshPointer for its pointer only on message code 1, so
 * the refresh runs on the thread whose looper created the handler; it ignores every other code.
 */
package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;

final class MeterPointerFlowHandler extends Handler
{

    final MeterPointerFlow pointer;

    MeterPointerFlowHandler(MeterPointerFlow meterpointerflow)
    {
        super();
        pointer = meterpointerflow;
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
        MeterPointerFlow.refreshPointer(pointer);
    }
}
