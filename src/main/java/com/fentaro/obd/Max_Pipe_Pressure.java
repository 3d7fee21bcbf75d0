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
 * Pressure screen. MeterPointer moves the needle, and "Pressure" broadcasts reach the receiver.
 */
public class Max_Pipe_Pressure extends Activity implements MeterListener{
	ImageView faceImage;
	private MeterPointer pointer;
	ImageView leftImage;
	Bitmap bitmap1;
	int[] iconIds = new int[]{2130837810, 2130837811, 2130837813,
			2130837814, 2130837815, 2130837816, 2130837817,
			2130837818, 2130837819, 2130837820};

	private BroadcastReceiver receiver = new PressureReceiver(this,
			(byte) 0);
	Bitmap bitmap2;
	private Button backButton;
	Bitmap bitmap3;
	Handler handler = new PressureHandler(this);
	ImageView rightImage;

	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(2130903096);
		this.pointer = ((MeterPointer) findViewById(2131362019));
		// The listener is set before start2 launches its thread, and Thread.start makes this
		// earlier write visible to that thread.
		this.pointer.setListener(this);
		this.pointer.start2();
		backButton = ((Button) findViewById(2131361798));
		backButton.setOnClickListener(new PressureCloseListener(this));
		faceImage = ((ImageView) findViewById(2131361909));
		leftImage = ((ImageView) findViewById(2131362012));
		rightImage = ((ImageView) findViewById(2131362013));
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Pressure");
		registerReceiver(this.receiver, localIntentFilter);
	}

	protected void onDestroy() {
		unregisterReceiver(this.receiver);
		// Clears running on the pointer whose thread start2 launched.
		this.pointer.stop();
		super.onDestroy();
	}

}
