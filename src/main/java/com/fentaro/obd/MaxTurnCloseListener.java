/*
 * Click handler that finishes the Max_Turn activity it was built with, closing that screen.
 */
package com.fentaro.obd;

import android.view.View;

final class MaxTurnCloseListener implements View.OnClickListener {
    final Max_Turn turnActivity;

    MaxTurnCloseListener(Max_Turn maxTurn) {
        this.turnActivity = maxTurn;
    }

    public final void onClick(View view) {
        this.turnActivity.finish();
    }
}
