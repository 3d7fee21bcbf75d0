/*
 * Shows a battery reading as image digits and three text bars. onCreate binds the views and
 * registers BatteryReceiver for the "Battery" action. BatteryReceiver and BatteryHandler are both
 * built with this activity, so they can reach its package-visible views and digit fields.
 * onDestroy unregisters the receiver. The digit strings start empty and hasDecimal starts false
 * until something sets them.
 */
package com.fentaro.obd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.fentaro.ui.R;

public class Max_Battery extends Activity {
	TextView bar2;
	/**
	 * Drawable id for each image, by position: index k holds the image for digit k, and there is
	 * an eleventh entry at index 10.
	 */
	int[] digitIcons = new int[]{R.drawable.max_obd_num_0, R.drawable.max_obd_num_1, R.drawable.max_obd_num_2, R.drawable.max_obd_num_3, R.drawable.max_obd_num_4, R.drawable.max_obd_num_5,R.drawable.max_obd_num_6, R.drawable.max_obd_num_7, R.drawable.max_obd_num_8, R.drawable.max_obd_num_9, R.drawable.max_obd_num_10};
ImageView decimalDigitView;

ImageView tensDigitView;
		ImageView unitsDigitView;
			ImageView pointView;
				TextView bar3;
					String tensDigit = "";
					String unitsDigit = "";
						String decimalDigit = "";

	private Button backButton;
	/**
	 * Built at construction with this activity; registered in onCreate and unregistered in
	 * onDestroy.
	 */
	private BroadcastReceiver receiver = new BatteryReceiver(this);

	boolean hasDecimal = false;
		Handler handler = new BatteryHandler(this);
	TextView bar1;

	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.max_vehicle_battery);
		this.backButton = ((Button) findViewById(R.id.btnBack));
		this.backButton.setOnClickListener(new MaxBatteryCloseListener(this));
		this.bar1 = ((TextView) findViewById(R.id.textView3));
		this.bar2 = ((TextView) findViewById(R.id.textView4));
		this.bar3 = ((TextView) findViewById(R.id.textView5));
		this.decimalDigitView = ((ImageView) findViewById(R.id.imageView3));
		this.unitsDigitView = ((ImageView) findViewById(R.id.imageView4));
		this.tensDigitView = ((ImageView) findViewById(R.id.imageView5));
		this.pointView = ((ImageView) findViewById(R.id.imageView6));
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Battery");
		registerReceiver(this.receiver, localIntentFilter);
	}

		protected void onDestroy() {
		// Pairs with registerReceiver in onCreate; unregistering a receiver that is not registered
		// throws IllegalArgumentException.
		unregisterReceiver(this.receiver);
		super.onDestroy();
	}
}
