/*
 * Cancel button handler: stops the help screen's load task without interrupting a running thread,
 * then closes the screen.
 */
package com.fentaro.left;

import android.view.View;

final class HelpCancelListener implements View.OnClickListener {
	final Left_Help owner;

	HelpCancelListener(Left_Help owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.loadTask.cancel(false);
		owner.finish();				
	}
}
