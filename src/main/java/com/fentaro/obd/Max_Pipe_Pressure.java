/*
 * Pipe pressure screen with a rotating needle and three image digits. onCreate registers this
 * activity as the needle's listener, starts the needle, binds the digit views and registers
 * PressureReceiver for "Pressure". PressureReceiver and PressureHandler are both built with this
 * activity, so they can reach the bitmap fields and views. onDestroy unregisters the receiver and
 * stops the needle.
 */
package com.fentaro.obd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import com.fentaro.ui.R;

public class Max_Pipe_Pressure extends Activity implements PointerListener{
	ImageView pressureView1;
	private MeterPointer pointer;
	ImageView pressureView2;
	Bitmap onesBitmap;
	/**
	 * Drawable for each numeral, indexed by digit value 0–9.
	 */
	int[] digitIds = new int[]{R.drawable.max_obd_num_0, R.drawable.max_obd_num_1, R.drawable.max_obd_num_2,
			R.drawable.max_obd_num_3, R.drawable.max_obd_num_4, R.drawable.max_obd_num_5, R.drawable.max_obd_num_6,
			R.drawable.max_obd_num_7, R.drawable.max_obd_num_8, R.drawable.max_obd_num_9};

	private BroadcastReceiver receiver = new PressureReceiver(this);
	Bitmap tensBitmap;
	private Button backButton;
	Bitmap hundredsBitmap;
	Handler handler = new PressureHandler(this);
	ImageView pressureView3;

	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.max_vehicle_pipe_pressure);
		// The layout must declare pipePointer as a MeterPointer; start() gives it a 0–100 scale
		// over −49 to 49 degrees.
		this.pointer = ((MeterPointer) findViewById(R.id.pipePointer));
		// The listener is set before start() launches its thread, and Thread.start makes this
		// earlier write visible to that thread.
		this.pointer.setListener(this);
		this.pointer.start();
		backButton = ((Button) findViewById(R.id.btnBack));
		backButton.setOnClickListener(new PressureCloseListener(this));
		pressureView1 = ((ImageView) findViewById(R.id.imageView3));
		pressureView2 = ((ImageView) findViewById(R.id.imageView4));
		pressureView3 = ((ImageView) findViewById(R.id.imageView5));
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Pressure");
		registerReceiver(this.receiver, localIntentFilter);
	}

	protected void onDestroy() {
		// Unregistered first, so no further "Pressure" broadcast reaches this activity while it is
		// being destroyed.
		unregisterReceiver(this.receiver);
		// Clears running on the pointer whose thread start() launched.
		this.pointer.stop();
		super.onDestroy();
	}

}
