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
        // Clears OBD_Warn.isShowing before finishing, so the flag never stays set after dismissal.
        OBD_Warn.isShowing = false;
        warn.finish();
    }
}
