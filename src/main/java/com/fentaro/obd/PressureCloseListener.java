/*
 * Finishes the owning Max_Pipe_Pressure screen whenever the view this listener is attached to is
 * clicked.
 */
package com.fentaro.obd;

import android.view.View;

final class PressureCloseListener
    implements android.view.View.OnClickListener
{

    final Max_Pipe_Pressure pressure;

    PressureCloseListener(Max_Pipe_Pressure owner)
    {
        pressure = owner;
    }

    @Override
    public final void onClick(View view)
    {
        pressure.finish();
    }
}
