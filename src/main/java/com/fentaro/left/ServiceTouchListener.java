/*
 * Returns false for every touch event, so no touch is consumed and each one goes on to the view's
 * own handling.
 */
package com.fentaro.left;

import android.view.MotionEvent;
import android.view.View;

final class ServiceTouchListener implements View.OnTouchListener {
	final Left_Service owner;

	ServiceTouchListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			
		}
		return false;
	}
}
