package com.fentaro.obd;

/**
 * Calls decreaseWaterBar off the UI thread so the stepping does not block it.
 */
final class ProgressThread extends Thread
{

    final ProgressUpdateTask task;

    ProgressThread(ProgressUpdateTask updateTask)
    {
        task = updateTask;
    }

    @Override
    public final void run()
    {
        OBD_Info.decreaseWaterBar(task.obdInfo);
    }
}
