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
public class Max_Pipe_Pressure extends Activity implements PointerListener{
	ImageView pressureView1;
	private MeterPointer pointer;
	ImageView pressureView2;
	Bitmap pressureBitmap1;
	int[] digitIds = new int[]{2130837810, 2130837811, 2130837813,
			2130837814, 2130837815, 2130837816, 2130837817,
			2130837818, 2130837819, 2130837820};

	private BroadcastReceiver receiver = new PressureReceiver(this,
			(byte) 0);
	Bitmap pressureBitmap2;
	private Button backButton;
	Bitmap pressureBitmap3;
	Handler handler = new PressureHandler(this);
	ImageView pressureView3;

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
		pressureView1 = ((ImageView) findViewById(2131361909));
		pressureView2 = ((ImageView) findViewById(2131362012));
		pressureView3 = ((ImageView) findViewById(2131362013));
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
