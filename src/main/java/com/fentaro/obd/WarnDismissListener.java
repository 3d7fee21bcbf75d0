package com.fentaro.obd;

import android.view.View;

final class WarnDismissListener
    implements android.view.View.OnClickListener
{

    final OBD_Warn warn;

    WarnDismissListener(OBD_Warn owner)
    {
        warn = owner;
    }

    @Override
    public final void onClick(View view)
    {
        // Mutes the level-1 alert (pop-up and voice) until the dashboard's fault icon or a clear
        // status turns it back on.
        warn.app.alarmEnabled = false;
        warn.finish();
    }
}
