package com.fentaro.obd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Screen for "Battery" broadcasts, which are received only between registration in onCreate and
 * onDestroy.
 */
public class Max_Battery extends Activity {
	TextView bar2;
	int[] digitIcons = new int[]{2130837810, 2130837811, 2130837813, 2130837814, 2130837815, 2130837816,2130837817, 2130837818, 2130837819, 2130837820, 2130837812};
ImageView firstDigitView;

ImageView secondDigitView;
		ImageView thirdDigitView;
			ImageView firstDigitContainer;
				TextView bar3;
					String tensDigit = "";
					String unitsDigit = "";
						String decimalDigit = "";

	private Button backButton;
	/**
	 * Created with the activity, so the same instance is registered in onCreate and unregistered
	 * in onDestroy.
	 */
	private BroadcastReceiver receiver = new BatteryReceiver(this,(byte)0);

	boolean hasDecimal = false;
		Handler handler = new BatteryHandler(this);
	TextView bar1;

	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(2130903093);
		this.backButton = ((Button) findViewById(2131361798));
		this.backButton.setOnClickListener(new MaxBatteryCloseListener(this));
		this.bar1 = ((TextView) findViewById(2131361823));
		this.bar2 = ((TextView) findViewById(2131361830));
		this.bar3 = ((TextView) findViewById(2131361834));
		this.firstDigitView = ((ImageView) findViewById(2131361909));
		this.thirdDigitView = ((ImageView) findViewById(2131362012));
		this.secondDigitView = ((ImageView) findViewById(2131362013));
		this.firstDigitContainer = ((ImageView) findViewById(2131362014));
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Battery");
		registerReceiver(this.receiver, localIntentFilter);
	}

		protected void onDestroy() {
		// Pairs with registerReceiver in onCreate. Leaving it out leaks the receiver once the
		// activity is gone.
		unregisterReceiver(this.receiver);
		super.onDestroy();
	}
}
