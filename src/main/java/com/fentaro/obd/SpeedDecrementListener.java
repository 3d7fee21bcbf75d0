/*
 * Lowers the owning Max_Speed screen's currentSpeed by one on each click, then calls
 * applySpeedLimit with the new value in place.
 */
package com.fentaro.obd;

import android.view.View;

final class SpeedDecrementListener
    implements android.view.View.OnClickListener
{

    final Max_Speed speed;

    SpeedDecrementListener(Max_Speed owner)
    {
        speed = owner;
    }

    @Override
    public final void onClick(View view)
    {
        speed.currentSpeed = speed.currentSpeed - 1;
        speed.applySpeedLimit();
    }
}
