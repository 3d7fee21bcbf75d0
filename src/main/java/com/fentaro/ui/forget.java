/*
 * Screen for resetting a forgotten password. onCreate binds the mobile, code, password and confirm
 * fields and wires the back, send-code and reset buttons to listeners that receive this activity.
 * Touches that reach the activity itself are always consumed, and they close it once touchToClose
 * is set.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class forget extends Activity {
	
	Button backButton;
	Button sendCodeButton;
	Button resetButton;
	Button loginButton;
	EditText mobileInput; 
	EditText passwordInput;
	EditText confirmInput;
	EditText codeInput;
	TextView messageText;
	
	/**
	 * When true, any touch that reaches the activity closes it. ResetPasswordTask sets it once the
	 * password has been reset.
	 */
	boolean touchToClose=false;
	Context context;
	App app;
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);        
        setContentView(R.layout.forget);
        context=this;
        
        // Casting the Application to App requires App to be the manifest's application class;
        // otherwise a ClassCastException ends onCreate.
        app=(App)this.getApplication();
        
        this.mobileInput=(EditText)this.findViewById(R.id.mobilenumber_edittext);
        this.codeInput=(EditText)this.findViewById(R.id.confirmcode_edit);
        
        this.passwordInput=(EditText)this.findViewById(R.id.setpassword_edit);
        this.confirmInput=(EditText)this.findViewById(R.id.setpasswordconfirm_edit);
        
        this.backButton=(Button)this.findViewById(R.id.cancel_button);
        this.messageText=(TextView)this.findViewById(R.id.message_text);
        backButton.setOnClickListener(new ForgetBackListener(this));
        this.sendCodeButton=(Button)this.findViewById(R.id.gencode_button);
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        this.resetButton=(Button)this.findViewById(R.id.reset_button);
        resetButton.setOnClickListener(new ResetClickListener(this));
        // Shown by ResetPasswordTask once the password has been reset.
        this.loginButton=(Button)this.findViewById(R.id.btnLogin);
        
    }   
	
	 /**
	  * Android calls this only for touches that no child view handled, so taps on the fields and
	  * buttons do not close the screen.
	  */
	 @Override
	 public boolean onTouchEvent(MotionEvent event) {  
		  
	        if (touchToClose) {  
	            finish();  
	        }  
	        return true;  
	    } 

}
