/*
 * Once AsyncTask runs onPostExecute on the UI thread, copies the static OBD_Info.waterLevel into
 * the owner and sets up a move of waterBar to the level's whole part. stepCount is signed:
 * progress 60 and level 42.8 give 42 - 60 = -18. A ProgressThread then does the stepping.
 */
package com.fentaro.obd;

import android.os.AsyncTask;

final class ProgressUpdateTask
    extends AsyncTask
{

    final OBD_Info obdInfo;

    ProgressUpdateTask(OBD_Info info)
    {
        obdInfo = info;
    }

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
            float level = OBD_Info.waterLevel;
            obdInfo.waterValue = level;
            obdInfo.fromValue = obdInfo.waterBar.getProgress();
            obdInfo.toValue = (int)level;
            obdInfo.stepCount = obdInfo.toValue - obdInfo.fromValue;
            new ProgressThread(this).start();
            return;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
