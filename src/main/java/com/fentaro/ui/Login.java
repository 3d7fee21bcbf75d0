/*
 * Login screen: onCreate wires the cancel, register, login and forget-password buttons to their
 * listeners and refreshes the app's network state. It then schedules an update check 100 ms later
 * on a Timer thread, with suppressLatestToast called on the checker first. onStart loads "UID" and
 * "PWD" from the default SharedPreferences into app.mobile and app.password, and fills the fields
 * only when "SAVE" is true. saveLoginInfo is the writer of those same three keys, keyed off the
 * save checkbox.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fentaro.update.UpdateChecker;

import java.util.Timer;

public class Login extends Activity {
	Context context;
	App app;
	EditText mobileEdit;
	EditText passwordEdit;

	Button loginButton;

	Button cancelButton;

	Button forgetButton;

	Button registerButton;

	CheckBox saveCheck;

	// remember or forget the login data depending on the save checkbox
	static void saveLoginInfo(Login login, String uid, String pwd) {
		if (login.saveCheck.isChecked()) {
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(login.context).edit();
			editor.putBoolean("SAVE", true);
			editor.putString("UID", uid);
			editor.putString("PWD", pwd);
			// commit writes synchronously and returns a success flag, which is ignored here.
			editor.commit();
		} else {
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(login.context).edit();
			editor.putBoolean("SAVE", false);
			editor.putString("UID", "");
			editor.putString("PWD", "");
			editor.commit();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		context = this;
		app = (App) getApplication();

		mobileEdit = (EditText) findViewById(R.id.et1);
		passwordEdit = (EditText) findViewById(R.id.et2);
		
		// cancel button .
		cancelButton = (Button) findViewById(R.id.casbtnCancel);
		cancelButton.setOnClickListener(new LoginCancelListener(this));

		// register button .
		registerButton = (Button) findViewById(R.id.rightbtnCancel);
		registerButton.setOnClickListener(new RegisterClickListener(this));

		// login button .
		loginButton = (Button) findViewById(R.id.okButton);
		loginButton.setOnClickListener(new LoginClickListener(this));

		// forget button .
		forgetButton = (Button) findViewById(R.id.forgetButton);
		forgetButton.setOnClickListener(new ForgetPasswordClickListener(this));
		
		// save checkbox .
		saveCheck = (CheckBox) findViewById(R.id.saveCheck);

		app.refreshNetworkState(context);

		UpdateChecker checker = new UpdateChecker(this);
		checker.suppressLatestToast();
		// Timer runs the task on its own background thread after 100 ms, so onCreate returns and
		// the screen shows before the check starts.
		new Timer().schedule(new LoginUpdateTimerTask(this, checker), 100L);
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);		
		// app.mobile and app.password are always loaded, and are empty when nothing was saved.
		// The fields are filled only when "SAVE" is true.
		app.mobile = preferences.getString("UID", "");
		app.password = preferences.getString("PWD", "");
		boolean isSaved = preferences.getBoolean("SAVE", false);
		
		if (isSaved) {
			mobileEdit.setText(app.mobile);
			passwordEdit.setText(app.password);
			// isSaved is always true inside this branch, so the checkbox is only ever set to
			// checked here and never cleared.
			saveCheck.setChecked(isSaved);
		}
	}

}
