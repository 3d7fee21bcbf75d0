/*
 * Registration form. Submit checks the inputs in a fixed order: mobile format, captcha present,
 * captcha matching the Captcha singleton's code ignoring case, non-empty password, matching
 * confirmation, then the agreement checkbox. It shows one alert for the first check that fails and
 * stops there. When every check passes, App.registerUser is called. The captcha image comes from
 * the same singleton and is re-requested when tapped or after a wrong code. Tapping the agreement
 * text opens Soft_Protocol, and the back button just finishes.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class Register extends Activity {
	Context mContext;
	App app;

	EditText edtMobile;
	EditText edtValidate;
	EditText edtPWD1;
	EditText edtPWD2;
	ImageView image;
	Button btnSubmit;
	Button btnBack;

	/**
	 * The agreement checkbox; submit refuses to register until it is checked.
	 */
	CheckBox Check;
	TextView Protocol;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.register);
		mContext = this;
		app = (App) getApplication();
		
		edtMobile = (EditText)findViewById(R.id.et1);
		edtValidate = (EditText)findViewById(R.id.et2);
		edtPWD1 = (EditText)findViewById(R.id.et3);
		edtPWD2 = (EditText)findViewById(R.id.et4);
		Check = (CheckBox)findViewById(R.id.saveCheck);
		
		btnBack = (Button) findViewById(R.id.casbtnCancel);
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
			
		});

		btnSubmit = (Button) findViewById(R.id.okButton);
		btnSubmit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String mobile = edtMobile.getText().toString();
				String validateCode = edtValidate.getText().toString();
				String pwd = edtPWD1.getText().toString();
				String pwdConfirm = edtPWD2.getText().toString();

				if (!App.isValidMobile(mobile)) {
					App.showAlert(mContext, "输入的手机号码不正确！");
					
				} else if (validateCode.equals("")) {
					App.showAlert(mContext, "请输入验证码！");
					
				} else if (!validateCode
						.equalsIgnoreCase(Captcha.getInstance().getCode())) {
					App.showAlert(mContext, "输入验证码有误！");
					// A new image is requested after a wrong code, so the user retries against a
					// fresh captcha.
					image.setImageBitmap(Captcha.getInstance()
							.getImage());
					
				} else if (pwd.equals("")) {
					App.showAlert(mContext, "请输入密码！");
					
				} else if (!pwd.equals(pwdConfirm)) {
					App.showAlert(mContext, "输入确认密码不一致！请重新输入");
					
				} else if (!Check.isChecked()) {
					App.showAlert(mContext, "请先阅读软件许可协议");
					
				} else {
					// Only when the registration succeeds are the credentials kept on app and this
					// screen replaced by the car-add screen with ACTION "register". On failure the
					// form stays open.
					if(App.registerUser(mContext, mobile, pwd)){
						app.mobile = mobile;
						app.password = pwd;
						Intent intent = new Intent(mContext, CarAddInfo.class);
						intent.putExtra("ACTION", "register");
						startActivity(intent);
						finish();
					}
				}				
			}			
		});
		
		image = (ImageView) findViewById(R.id.imageCaptcha);
		// Assigned after the submit listener is built but before any click can run it, so image is
		// set when that listener uses it.
		image.setImageBitmap(Captcha.getInstance().getImage());
		image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				image.setImageBitmap(Captcha.getInstance()
						.getImage());
			}			
		});

		Protocol = (TextView)findViewById(R.id.scs);
		Protocol.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts the agreement screen on top; this form stays open underneath with its
				// input kept.
				startActivity(new Intent(mContext, Soft_Protocol.class));				
			}
			
		});
	}

}
