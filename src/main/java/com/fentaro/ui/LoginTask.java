/*
 * Verifies a mobile number and password with the server off the UI thread, then routes the Login
 * screen. onPreExecute shows a progress dialog, doInBackground calls checkUser and turns the reply
 * into one of three codes, and onPostExecute opens Main or CarAddInfo, falls back to saved
 * credentials, or alerts. userName, password and loginResult are filled in the background step and
 * read afterwards. It expects execute(user, password) and reads only the first two strings.
 */
package com.fentaro.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.quarotor.api.TsmClient;
import com.quarotor.api.ApiException;
import com.quarotor.api.UserCheckResult;

final class LoginTask extends AsyncTask<String, Integer, Integer> {

	final Login login;

	final int RESULT_SUCCESS = 0;
	final int RESULT_FAILURE = 1;
	final int RESULT_ERROR = 2;
	String userName;
	String password;
	ProgressDialog progressDialog;
	
	LoginTask(Login login) {
		this.login = login;
	}

	UserCheckResult loginResult = null;
	private Integer login(String... credentials) {
	
		boolean result = false;

		this.userName = credentials[0];
		this.password = credentials[1];

		TsmClient client = App.createApiClient();
		try {
			loginResult = client.checkUser(userName, password);
			result = loginResult.success;
		} catch (ApiException e) {
			e.printStackTrace();
			// Marking the network as down on the shared app object is what steers onPostExecute
			// into its offline branch.
			login.app.networkAvailable = false;
			return RESULT_ERROR;
		}

		if (result) {
			return RESULT_SUCCESS;
		} else {
			return RESULT_FAILURE;
		}
	}
	
	@Override
	protected Integer doInBackground(String... credentials) {
		return login(credentials);
	}

	
	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		if (result == RESULT_SUCCESS) {
			login.app.mobile = userName;
			login.app.password = password;
			Login.saveLoginInfo(login, login.app.mobile, login.app.password);
			// If the reply's exists flag is false, CarAddInfo opens with ACTION Supply in place of
			// Main, and a short toast follows.
			if (loginResult.exists) {
				login.startActivity(new Intent(login.context, Main.class));
			} else {
				Intent supplyIntent = new Intent(login.context, CarAddInfo.class);
				supplyIntent.putExtra("ACTION", "Supply");
				login.startActivity(supplyIntent);
				Toast.makeText(login.context, "没有找到车辆信息,请先完善资料！",
						Toast.LENGTH_SHORT).show();
			}
			login.finish();
		} else if (!login.app.networkAvailable) {
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(login);
			String uid = prefs.getString("UID", "");
			String pwd = prefs.getString("PWD", "");
			if (uid.equals(login.mobileEdit.getText().toString())
					&& pwd.equals(login.passwordEdit.getText().toString())) {
				login.app.mobile = userName;
				login.app.password = password;
				Login.saveLoginInfo(login, login.app.mobile, login.app.password);
				login.startActivity(new Intent(login.context, Main.class));
				login.finish();
			} else {
				App.showAlert(login.context, "网络故障，稍后重试！");
			}
		} else {
			App.showAlert(login.context, "账号或密码错误");
		}
		
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(login.context);
		progressDialog.setMessage("正在验证用户......");
		// Only outside touches are blocked, so back can still close the dialog; hence the
		// isShowing check before dismissing in onPostExecute.
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

}
