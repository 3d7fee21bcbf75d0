package com.fentaro.obd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Flow screen. start3 launches FlowPollThread, and the receiver listens for "Flow" broadcasts.
 */
public class Max_Flow extends Activity implements PointerListener{
	ImageView firstDigitView;
	Bitmap firstDigit;
	int[] digitIds = new int[]{2130837810, 2130837811, 2130837813, 2130837814, 2130837815, 2130837816, 2130837817, 2130837818, 2130837819, 2130837820};
	
	private BroadcastReceiver receiver = new FlowReceiver(this,(byte)0);
	Bitmap secondDigit ;
			Bitmap decimalDigit;
	private Button backButton;
			ImageView unitView;
	boolean hasDecimal = false;
	Handler handler = new FlowHandler(this);
	private MeterPointerFlow pointer;
	ImageView decimalView;
	ImageView secondDigitView;
	
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(2130903094);
		this.pointer = ((MeterPointerFlow) findViewById(2131362015));
		// start3 fixes the 0–50 scale and sets running before launching its thread.
		this.pointer.start3();
		backButton = ((Button) findViewById(2131361798));
		backButton.setOnClickListener(new FlowCloseListener(this));
		decimalView = ((ImageView) findViewById(2131361909));
		firstDigitView = ((ImageView) findViewById(2131362012));
		secondDigitView = ((ImageView) findViewById(2131362013));
		unitView = ((ImageView) findViewById(2131362014));
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Flow");
		registerReceiver(this.receiver, localIntentFilter);
	}
			protected void onDestroy() {
		unregisterReceiver(receiver);
		// stop only clears running. Both calls are needed to undo what onCreate started.
		pointer.stop();
		super.onDestroy();
	}
}
