/*
 * Finishes the Login activity on click, so that screen closes.
 */
package com.fentaro.ui;

import android.view.View;

final class LoginCancelListener implements View.OnClickListener {
	final Login login;
	LoginCancelListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.finish();
	}
	
}
