/*
 * Click handler for the More_SysSet back button; each click calls finish on that screen.
 */
package com.fentaro.more;

import android.view.View;

final class SysSetFinishListener implements View.OnClickListener {
	final More_SysSet sysSet;
	SysSetFinishListener(More_SysSet sysSet) {
		this.sysSet = sysSet;
	}
	@Override
	public final void onClick( View v ) {
		this.sysSet.finish();
	}
}
