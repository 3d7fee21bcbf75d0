/*
 * Hides titleView on every focus change, whether the view gains or loses focus.
 */
package com.fentaro.left;

import android.view.View;

final class ServiceFocusListener implements View.OnFocusChangeListener {
	final Left_Service owner;

	ServiceFocusListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {			
		owner.titleView.setVisibility(View.GONE);					
	}
}
