/*
 * Passes the mobile number and password from Login's fields, in that order, to a new LoginTask
 * once both are non-empty.
 */
package com.fentaro.ui;

import android.view.View;

final class LoginClickListener implements View.OnClickListener {
	final Login login;
	LoginClickListener(Login login) {
		this.login = login;
	}

	@Override
	public void onClick(View v) {
		final String user = login.mobileEdit.getText().toString();
		final String password = login.passwordEdit.getText().toString();
		
		// Only an exactly empty field is refused with an alert; spaces pass through.
		if (user.equals("")) {
			App.showAlert(login.context, "请输入手机号码！");			
			return;
		}
		if (password.equals("")) {
			App.showAlert(login.context, "请输入密码！");
			return;
		}

		new LoginTask(login).execute(user, password);
	}
	
}
