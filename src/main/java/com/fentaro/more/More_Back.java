/*
 * Feedback screen: it inflates main_more_back and keeps the application object for the submit
 * handler. It wires a back button that closes the screen and a submit button that sends the text
 * in input_content through BackSubmitListener.
 */
package com.fentaro.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;

import com.fentaro.ui.App;
import com.fentaro.ui.R;

public class More_Back extends Activity {
	/**
	 * Set in onCreate from getApplication; BackSubmitListener reads it to create its API client
	 * and to get mobile, so it must be assigned before any click.
	 */
	App app;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_more_back);
		app=(App)getApplication();
		EditText input=(EditText) this.findViewById(R.id.input_content);
		Button back = (Button) this.findViewById(R.id.back);
		Button submit=(Button) findViewById(R.id.submit);
		back.setOnClickListener(new BackFinishListener(this));
		submit.setOnClickListener(new BackSubmitListener(this, input));
	}
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		// The back key calls finish and still passes the event on to the superclass.
		if ( keyCode == KeyEvent.KEYCODE_BACK ) { //按钮返回的键值为4
			finish();
		}
		return super.onKeyDown( keyCode, event );
	}
}
