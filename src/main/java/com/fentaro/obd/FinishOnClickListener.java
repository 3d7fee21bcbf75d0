/*
 * Closes the Max_Water screen it was built with by calling finish when the view is clicked.
 */
package com.fentaro.obd;

import android.view.View;

final class FinishOnClickListener
    implements android.view.View.OnClickListener
{

    final Max_Water water;

    FinishOnClickListener(Max_Water max_water)
    {
        super();
        water = max_water;
    }

    public final void onClick(View view)
    {
        water.finish();
    }
}
