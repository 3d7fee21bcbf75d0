/*
 * Static agreement screen opened from the registration form; its back button is handled by
 * SoftProtocolCloseListener.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

public class Soft_Protocol extends Activity {

	private Button backButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.soft_protocol);
		backButton = (Button) findViewById(R.id.casbtnCancel);
		backButton.setOnClickListener(new SoftProtocolCloseListener(this));
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}

}
