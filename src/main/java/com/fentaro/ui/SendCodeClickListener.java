/*
 * Checks the typed mobile number with isValidMobile. If it fails, an alert is shown and nothing is
 * sent. Otherwise a SendCodeTask is started with that number.
 */
package com.fentaro.ui;

import android.view.View;

final class SendCodeClickListener implements View.OnClickListener {

	final forget forget;

	SendCodeClickListener(forget forget) {
		this.forget = forget;
	}

	@Override
	public void onClick(View view) {
		String mobileNo = forget.mobileInput.getText().toString();
		if (!forget.app.isValidMobile(mobileNo)) {
			App.showAlert(forget.context, "手机号码输入有误，请重新输入！");
			return;
		} else {
			SendCodeTask task = new SendCodeTask(forget);
			task.execute(mobileNo);
			return;
		}
	}
}
