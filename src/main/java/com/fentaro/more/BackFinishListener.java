/*
 * Click handler for the More_Back back button; each click calls finish on that screen.
 */
package com.fentaro.more;

import android.view.View;

final class BackFinishListener implements View.OnClickListener {
	final More_Back back;
	BackFinishListener(More_Back back) {
		this.back = back;
	}
	@Override
	public final void onClick( View v ) {
		this.back.finish();
	}
}
