/*
 * Click handler that closes the Max_Temp activity it was given by calling its finish method.
 */
package com.fentaro.obd;

import android.view.View;

final class MaxTempCloseListener implements View.OnClickListener {
    final Max_Temp tempActivity;

    MaxTempCloseListener(Max_Temp maxTemp) {
        this.tempActivity = maxTemp;
    }

    public final void onClick(View view) {
        this.tempActivity.finish();
    }
}
