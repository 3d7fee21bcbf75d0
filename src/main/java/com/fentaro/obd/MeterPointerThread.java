/*
 * Loop that posts message code 1 to the pointer's handler about once a second for as long as the
 * pointer's running flag reads true. The flag is checked before each post, and an interrupt during
 * the sleep ends the loop.
 */
package com.fentaro.obd;

final class MeterPointerThread extends Thread
{

    final MeterPointer pointer;

    MeterPointerThread(MeterPointer meterpointer)
    {
        super();
        pointer = meterpointer;
    }

    public final void run()
    {
        while(pointer.running) 
        {
            pointer.handler.obtainMessage(1).sendToTarget();
            try
            {
                Thread.sleep(1000L);
            }
            catch(InterruptedException interruptedexception)
            {
                interruptedexception.printStackTrace();
                return;
            }
        }
    }
}
