/*
 * Finishes the owning Max_Speed screen whenever the view this listener is attached to is clicked.
 */
package com.fentaro.obd;

import android.view.View;

final class SpeedCloseListener
    implements android.view.View.OnClickListener
{

    final Max_Speed speed;

    SpeedCloseListener(Max_Speed owner)
    {
        speed = owner;
    }

    @Override
    public final void onClick(View view)
    {
        speed.finish();
    }
}
