/*
 * Shows or hides categoryPanel on each click: visible becomes gone, and any other state becomes
 * visible.
 */
package com.fentaro.left;

import android.view.View;

final class ServiceToggleListener implements View.OnClickListener {
	final Left_Service owner;

	ServiceToggleListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if (owner.categoryPanel.getVisibility() == View.VISIBLE) {
			owner.categoryPanel.setVisibility(View.GONE);
		} else {
			owner.categoryPanel.setVisibility(View.VISIBLE);
		}		
	}
}
