/*
 * Closes the Left_Query screen when the button is tapped.
 */
package com.fentaro.left;

import android.view.View;

final class QueryCloseListener implements View.OnClickListener {
	final Left_Query owner;

	QueryCloseListener(Left_Query owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.finish();		
	}
}
