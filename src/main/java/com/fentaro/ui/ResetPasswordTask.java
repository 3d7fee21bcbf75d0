/*
 * Sends the password reset to the server off the UI thread, with a progress dialog that opens in
 * onPreExecute and closes in onPostExecute. The app's networkAvailable flag, cleared when the call
 * throws, tells a network failure apart from a refusal by the server.
 */
package com.fentaro.ui;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

import com.quarotor.api.ApiException;
import com.quarotor.api.ForgetPwdResult;
import com.quarotor.api.TsmClient;

final class ResetPasswordTask extends AsyncTask<String, Void, Boolean> {

	final forget forget;

	ProgressDialog progressDialog = null;
	/**
	 * This is set only when the server answers with success false, and it is shown as the alert
	 * text in that case.
	 */
	String errorMessage = null;

	ResetPasswordTask(forget forget) {
		this.forget = forget;
	}

	private Boolean resetPassword(String... args) {
		TsmClient apiClient = this.forget.app.createApiClient();
		try {
			ForgetPwdResult result = apiClient.forgetPassword(args[0], args[1], args[2]);
			if (!result.success) {
				errorMessage = result.message;
				return false;
			}
			return true;
		} catch (ApiException ex) {
			ex.printStackTrace();
			// Clearing the flag sends onPostExecute to the network-error branch, whatever the
			// other results.
			this.forget.app.networkAvailable = false;
			return false;
		}
	}

	@Override
	protected Boolean doInBackground(String... args) {
		return resetPassword(args);
	}

	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		// The branches are chosen in this order. If the call failed but the network was fine, the
		// server's message is shown. If the call succeeded, the login button appears. If
		// networkAvailable is false, the network alert is shown even when result is true.
		if (!result && this.forget.app.networkAvailable) {
			// When the server refuses, the alert shows its errorMessage.
			App.showAlert(this.forget.context, this.errorMessage);
		} else if (this.forget.app.networkAvailable) {
			// The login button is revealed and wired only here. Its listener opens Welcome and
			// closes this screen.
			this.forget.touchToClose = true;
			this.forget.loginButton.setVisibility(View.VISIBLE);
			this.forget.loginButton.setOnClickListener(new LoginRedirectListener(this));
		} else {
			App.showAlert(this.forget.context, "网络发生故障，请检查网络设置！");
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(this.forget.context);
		progressDialog.setMessage("正在发送数据......");
		progressDialog.show();
	}

}
