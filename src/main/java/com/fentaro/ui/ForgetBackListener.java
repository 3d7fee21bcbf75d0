/*
 * Click listener that closes the forget screen, taking the user back.
 */
package com.fentaro.ui;

import android.view.View;

final class ForgetBackListener implements View.OnClickListener {

	final forget forget;

	ForgetBackListener(forget forget) {
		this.forget = forget;
	}

	@Override
	public void onClick(View view) {
		forget.finish();
	}
}
