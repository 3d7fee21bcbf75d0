/*
 * Raises the owning Max_Speed screen's currentSpeed by one on each click, then calls
 * applySpeedLimit with the new value in place.
 */
package com.fentaro.obd;

import android.view.View;

final class SpeedIncrementListener
    implements android.view.View.OnClickListener
{

    final Max_Speed speed;

    SpeedIncrementListener(Max_Speed owner)
    {
        speed = owner;
    }

    @Override
    public final void onClick(View view)
    {
        speed.currentSpeed = speed.currentSpeed + 1;
        speed.applySpeedLimit();
    }
}
