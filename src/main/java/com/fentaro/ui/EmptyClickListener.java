/*
 * Click handler that takes no action, so clicks on its view have no effect.
 */
package com.fentaro.ui;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	final Main main;
	EmptyClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		// nothing to do
	}
	
}
