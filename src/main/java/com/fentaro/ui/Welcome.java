package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import java.util.Timer;

/**欢迎界面，进入程序的起始界面*/
public class Welcome extends Activity
{
	Context context;
	App app;
	public static boolean guideShown = false;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
		context = this;
		app = (App) getApplication();
		Timer timer = new Timer();
		// When the start guide was just shown, the welcome layout is skipped: Login starts at once
		// and WelcomeThread runs. Otherwise the layout shows and WelcomeTimerTask fires after 4000
		// ms.
		if(guideShown)
		{
			startActivity(new Intent(this, Login.class));
			new WelcomeThread(this).start();
		}else
		{
			timer.schedule(new WelcomeTimerTask(this),4000);
			setContentView(R.layout.welcom);
		}
	}
	
	Handler handler = new WelcomeHandler(this);
		
}
