/*
 * On click, opens the TroubleInfo screen from the owning OBD_Warn activity. It builds an explicit
 * intent with the warn screen's appContext and starts it through the warn activity itself.
 */
package com.fentaro.obd;

import android.content.Intent;
import android.view.View;

import com.fentaro.ui.TroubleInfo;

final class WarnTroubleInfoClickListener
    implements android.view.View.OnClickListener
{

    final OBD_Warn warn;

    WarnTroubleInfoClickListener(OBD_Warn owner)
    {
        warn = owner;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(warn.appContext, TroubleInfo.class);
        warn.startActivity(intent);
    }
}
