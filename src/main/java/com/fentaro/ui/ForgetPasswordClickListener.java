/*
 * Opens the forget activity from the Login screen on click, using the Login activity itself as the
 * intent's context.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class ForgetPasswordClickListener implements View.OnClickListener {
	final Login login;
	ForgetPasswordClickListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.startActivity(new Intent(login, forget.class));
	}
	
}
