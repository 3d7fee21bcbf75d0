/*
 * The progress dialog is created and shown in onPreExecute and dismissed in onPostExecute, both on
 * the UI thread. So it covers exactly the time sendValidateCode takes.
 */
package com.fentaro.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * sendValidateCode runs off the UI thread. Its result picks which alert is shown.
 */
final class SendCodeTask extends AsyncTask<String, Void, Boolean> {

	final forget forget;

	ProgressDialog progressDialog = null;

	SendCodeTask(forget forget) {
		this.forget = forget;
	}

	@Override
	protected Boolean doInBackground(String... args) {
		// args[0] is the mobile number that SendCodeClickListener already checked.
		return this.forget.app.sendValidateCode(args[0]);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		if (result)
			App.showAlert(this.forget.context, "验证码将发送至手机,请注意查收");
		else
			App.showAlert(this.forget.context, "发送验证码失败,请重新发送！");
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(this.forget.context);
		progressDialog.setMessage("正在发送数据......");
		progressDialog.show();
	}

}
