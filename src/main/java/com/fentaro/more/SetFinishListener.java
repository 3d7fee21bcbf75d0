/*
 * Click handler for the More_Set back button; each click calls finish on that screen.
 */
package com.fentaro.more;

import android.view.View;

final class SetFinishListener implements View.OnClickListener {
	final More_Set set;
	SetFinishListener(More_Set set) {
		this.set = set;
	}
	@Override
	public final void onClick( View v ) {
		this.set.finish();
	}
}
