/*
 * Opens the Register activity from the Login screen on click, using Login itself as the intent's
 * context.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class RegisterClickListener implements View.OnClickListener {
	final Login login;
	RegisterClickListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		login.startActivity(new Intent(login, Register.class));
	}
	
}
