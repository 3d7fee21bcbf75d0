/*
 * Closes the oil screen by calling finish() on the Right_Oil it was given.
 */
package com.fentaro.right;

import android.view.View;

final class CloseOilListener implements View.OnClickListener {

	final Right_Oil oil;

	CloseOilListener(Right_Oil oil) {
		this.oil = oil;
	}

	@Override
	public void onClick(View v) {
		oil.finish();
	}

}
