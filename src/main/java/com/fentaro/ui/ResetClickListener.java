/*
 * Checks the reset form in order: a valid mobile number, a non-empty code, a non-empty password,
 * and a matching confirmation. The first check that fails shows an alert and stops. When all four
 * pass, a ResetPasswordTask gets mobile, code and password in that order, and resetPassword reads
 * them as args[0], args[1] and args[2].
 */
package com.fentaro.ui;

import android.view.View;

final class ResetClickListener implements View.OnClickListener {

	final forget forget;

	ResetClickListener(forget forget) {
		this.forget = forget;
	}

	@Override
	public void onClick(View view) {
		String mobileNo = this.forget.mobileInput.getText().toString();
		String verifyCode = this.forget.codeInput.getText().toString();
		String newPassword = this.forget.passwordInput.getText().toString();
		String newRePassword = this.forget.confirmInput.getText().toString();
		if (!this.forget.app.isValidMobile(mobileNo)) {
			App.showAlert(this.forget.context, "请输入手机号码！");
			return;
		}
		if (verifyCode.equals("")) {
			App.showAlert(this.forget.context, "请输入验证码！");
			return;
		}
		if (newPassword.equals("")) {
			App.showAlert(this.forget.context, "请输入密码！");
			return;
		}
		// Only the equality of the two entries is checked; the confirmation may be empty only if
		// the password is too, which the earlier check already rejects.
		if (!newPassword.equals(newRePassword)) {
			App.showAlert(this.forget.context, "两次密码不一致!");
			return;
		} else {
			ResetPasswordTask resetTask = new ResetPasswordTask(this.forget);
			resetTask.execute(mobileNo, verifyCode, newPassword);
			return;
		}
	}
}
