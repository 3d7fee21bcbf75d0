/*
 * Flow meter screen that pairs a rotating needle with image digits. onCreate starts the needle,
 * binds the digit and decimal-point views and registers FlowReceiver. FlowReceiver and FlowHandler
 * are both built with this activity, so they can fill the bitmap fields and views. onDestroy must
 * undo both steps: it unregisters the receiver and calls stop(), which clears the needle's running
 * flag.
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

/**
 * Flow screen. start() launches FlowPollThread, and the receiver listens for "Flow" broadcasts.
 */
public class Max_Flow extends Activity implements PointerListener{
	ImageView firstDigitView;
	Bitmap firstDigit;
	/**
	 * Drawable for each numeral, indexed by digit value 0–9; any index outside 0–9 throws.
	 */
	int[] digitIds = new int[]{R.drawable.max_obd_num_0, R.drawable.max_obd_num_1, R.drawable.max_obd_num_2, R.drawable.max_obd_num_3, R.drawable.max_obd_num_4, R.drawable.max_obd_num_5, R.drawable.max_obd_num_6, R.drawable.max_obd_num_7, R.drawable.max_obd_num_8, R.drawable.max_obd_num_9};
	
	private BroadcastReceiver receiver = new FlowReceiver(this);
	Bitmap secondDigit ;
			Bitmap decimalDigit;
	private Button backButton;
			ImageView pointView;
	boolean hasDecimal = false;
	Handler handler = new FlowHandler(this);
	private MeterPointerFlow pointer;
	ImageView decimalView;
	ImageView secondDigitView;
	
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.max_vehicle_flow);
		// The layout must declare flowPointer as a MeterPointerFlow, or this cast throws
		// ClassCastException.
		this.pointer = ((MeterPointerFlow) findViewById(R.id.flowPointer));
		// start() fixes the 0–50 scale and sets running before launching its thread.
		this.pointer.start();
		backButton = ((Button) findViewById(R.id.btnBack));
		backButton.setOnClickListener(new FlowCloseListener(this));
		decimalView = ((ImageView) findViewById(R.id.imageView3));
		firstDigitView = ((ImageView) findViewById(R.id.imageView4));
		secondDigitView = ((ImageView) findViewById(R.id.imageView5));
		pointView = ((ImageView) findViewById(R.id.imageView6));
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Flow");
		registerReceiver(this.receiver, localIntentFilter);
	}
			protected void onDestroy() {
		unregisterReceiver(receiver);
		// Stopping after unregistering means no further broadcast can arrive while the needle
		// winds down.
		pointer.stop();
		super.onDestroy();
	}
}
