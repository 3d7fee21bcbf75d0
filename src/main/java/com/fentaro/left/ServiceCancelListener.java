/*
 * Cancel button handler: stops the service screen's load task without interrupting it, then closes
 * the screen.
 */
package com.fentaro.left;

import android.view.View;

final class ServiceCancelListener implements View.OnClickListener {
	final Left_Service owner;

	ServiceCancelListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.loadTask.cancel(false);
		owner.finish();			
	}
}
