package com.fentaro.obd;

/**
 * Calls refreshData once on a new thread. Any exception is printed and the thread ends.
 */
public final class RefreshThread extends Thread
{

    final OBD_Info obdInfo;

    public RefreshThread(OBD_Info info)
    {
        obdInfo = info;
    }

    @Override
    public final void run()
    {
        super.run();
        try
        {
            obdInfo.refreshData();
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
