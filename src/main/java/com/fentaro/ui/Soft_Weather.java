/*
 * Screen that only shows the soft_weather layout and has no other behavior.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.os.Bundle;

//加载天气实例类
public class Soft_Weather extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.soft_weather);
	}
}
