/*
 * Closes the owning Max_Flow screen by calling its finish method whenever the view this listener
 * is set on is clicked.
 */
package com.fentaro.obd;

import android.view.View;

final class FlowCloseListener
    implements android.view.View.OnClickListener
{

    final Max_Flow flow;

    FlowCloseListener(Max_Flow owner)
    {
        flow = owner;
    }

    @Override
    public final void onClick(View view)
    {
        flow.finish();
    }
}
