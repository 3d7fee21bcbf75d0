package com.fentaro.obd;

/**
 * Runs Max_Water.animateProgress for one received reading, off the broadcast thread.
 */
final class WaterUpdateThread extends Thread
{

    final WaterValueReceiver receiver;

    WaterUpdateThread(WaterValueReceiver waterValueReceiver)
    {
        super();
        receiver = waterValueReceiver;
    }

    public final void run()
    {
        Max_Water.animateProgress(receiver.water);
    }
}
