/*
 * Click handler for the More_Hard back button; each click calls finish on that screen.
 */
package com.fentaro.more;

import android.view.View;

final class HardFinishListener implements View.OnClickListener {
	final More_Hard hard;

	HardFinishListener(More_Hard hard) {
		this.hard = hard;
	}
	
    @Override
    public final void onClick( View v ) {
    	this.hard.finish();
    }
}
