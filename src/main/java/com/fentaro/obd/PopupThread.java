package com.fentaro.obd;

/**
 * Calls postPopup once on a new thread. Any exception is printed and the thread ends.
 */
public final class PopupThread extends Thread
{

    final OBD_Info obdInfo;

    public PopupThread(OBD_Info info)
    {
        obdInfo = info;
    }

    @Override
    public final void run()
    {
        super.run();
        try
        {
            obdInfo.postPopup();
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
