/*
 * Ends the owning Max_Intake_Temperature screen by calling its finish method whenever the view
 * this listener is set on is clicked.
 */
package com.fentaro.obd;

import android.view.View;

final class IntakeCloseListener
    implements android.view.View.OnClickListener
{

    final Max_Intake_Temperature temperature;

    IntakeCloseListener(Max_Intake_Temperature owner)
    {
        temperature = owner;
    }

    @Override
    public final void onClick(View view)
    {
        temperature.finish();
    }
}
