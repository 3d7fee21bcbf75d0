/*
 * Speed screen with a rotating needle, a live reading and an adjustable speed limit held in
 * currentSpeed. The limit is bounded by two integer string resources and is loaded from the
 * isSpeedLimit preferences in onCreate. SpeedDecrementListener and SpeedIncrementListener are
 * wired to the minus and plus buttons. applySpeedLimit clamps the limit, decodes one bitmap per
 * digit into onesDigit, tensDigit and hundredsDigit, and sends SpeedHandler a message whose what
 * code of 0, 1 or 2 tells how many digits it set. It then saves the value.
 */
package com.fentaro.obd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;
import com.fentaro.ui.R;

public class Max_Speed extends Activity implements PointerListener{
	ImageView digit1View;

	private Button backButton;
			Bitmap onesBitmap;
				Bitmap tensBitmap;
					Bitmap hundredsBitmap;
		/**
		 * The speed limit being edited, not the live speed; it starts at minLimit and is then
		 * replaced by the saved limit.
		 */
		int currentSpeed;
		private Button decrementButton;

	private BroadcastReceiver receiver = new SpeedReceiver(this);

	private Button incrementButton;
	/**
	 * Copy of open_or_close_speed, read and used only in onCreate.
	 */
	private boolean isSpeedLimit = true;
	private SharedPreferences limitPrefs;
	ImageView digit3View;
	
	/**
	 * Inclusive bounds parsed from string resources; applySpeedLimit clamps currentSpeed to them.
	 */
	private int minLimit;
	private int maxLimit;
	ImageView altDigit1View;
private int[] digitIds = new int[]{R.drawable.max_obd_num_0, R.drawable.max_obd_num_1, R.drawable.max_obd_num_2,
			R.drawable.max_obd_num_3, R.drawable.max_obd_num_4, R.drawable.max_obd_num_5, R.drawable.max_obd_num_6,
			R.drawable.max_obd_num_7, R.drawable.max_obd_num_8, R.drawable.max_obd_num_9};
	ImageView altDigit2View;
	Handler handler = new SpeedHandler(this);
	
	private MeterPointerSpeed pointer;
	ImageView altDigit3View;

	/**
	 * Checks currentSpeed against minLimit..maxLimit and splits it into digit bitmaps. It then
	 * signals the handler with a code for the digit count and saves the limit. Out-of-range values
	 * only show a toast and are not saved; currentSpeed goes back to the bound it passed.
	 */
	public final void applySpeedLimit() {
		try {
			// Below the minimum, currentSpeed is reset to it with no handler message, so the
			// digits from the last accepted value stay on screen.
			if (this.currentSpeed < this.minLimit) {
				this.currentSpeed = this.minLimit;
				Toast.makeText(this, "\u9650\u901f\u503c\u6700\u5c0f\u4e3a"
						+ this.minLimit, Toast.LENGTH_SHORT).show();
			} else if (this.currentSpeed > this.maxLimit) {
				this.currentSpeed = this.maxLimit;
				Toast.makeText(this, "\u9650\u901f\u503c\u6700\u5927\u4e3a"
						+ this.maxLimit, Toast.LENGTH_SHORT).show();
			} else {
				int i;
				Message localMessage;
				// Two digits: 75 becomes "75", substring(1,2) gives 5 for the ones digit and
				// substring(0,1) gives 7 for the tens digit.
				if ((this.currentSpeed < 100) && (this.currentSpeed > 9)) {
					this.onesDigit = BitmapFactory.decodeResource(
							getResources(),
							this.digitIds[Integer.parseInt(new StringBuilder().append(this.currentSpeed).toString().substring(1, 2))]);

					int j = Integer.parseInt(new StringBuilder()
							.append(this.currentSpeed).toString().substring(0,
									1));
					this.tensDigit = BitmapFactory.decodeResource(
							getResources(), this.digitIds[j]);
					localMessage = new Message();
					localMessage.what = 1;
					handler.sendMessage(localMessage);
				} else if (this.currentSpeed > 99) {
					this.onesDigit = BitmapFactory.decodeResource(
							getResources(),
							this.digitIds[Integer.parseInt(new StringBuilder()
									.append(this.currentSpeed).toString()
									.substring(2, 3))]);

					this.tensDigit = BitmapFactory.decodeResource(
							getResources(),
							this.digitIds[Integer.parseInt(new StringBuilder()
									.append(this.currentSpeed).toString()
									.substring(1, 2))]);

					i = Integer.parseInt(new StringBuilder()
							.append(this.currentSpeed).toString()
							.substring(0, 1));
					this.hundredsDigit = BitmapFactory.decodeResource(getResources(),
							this.digitIds[i]);
					localMessage = new Message();
					localMessage.what = 2;
					handler.sendMessage(localMessage);
				} else if ((this.currentSpeed < 10) && (this.currentSpeed > 0)) {
					this.onesDigit = BitmapFactory.decodeResource(
							getResources(),
							this.digitIds[Integer.parseInt(new StringBuilder()
									.append(this.currentSpeed).toString()
									.substring(0, 1))]);

					localMessage = new Message();
					localMessage.what = 0;
					handler.sendMessage(localMessage);
				}
				// Mode 0 is Context.MODE_PRIVATE. The flag is set to true as well, so onCreate
				// applies this limit again next time.
				SharedPreferences.Editor editor = getSharedPreferences(
						"isSpeedLimit", 0).edit();
				editor.putInt("speed_limit", this.currentSpeed);
				editor.putBoolean("open_or_close_speed", true);
				editor.commit();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Set by applySpeedLimit just before it messages the handler: what 0 means only onesDigit was
	 * set, 1 means ones and tens, and 2 means all three.
	 */
	Bitmap onesDigit;
	Bitmap tensDigit;
	Bitmap hundredsDigit;
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.max_vehicle_speed);
		// Both resources must parse as integers, or NumberFormatException ends onCreate.
		this.minLimit = Integer.parseInt(getResources().getString(R.string.understoodSpeed));

		this.maxLimit = Integer.parseInt(getResources().getString(R.string.understoodMaxSpeed));

		this.pointer = ((MeterPointerSpeed) findViewById(R.id.speedPointer));
		this.pointer.start();
		this.currentSpeed = this.minLimit ;
		this.backButton = ((Button) findViewById(R.id.btnBack));
		this.backButton.setOnClickListener(new SpeedCloseListener(this));

		this.altDigit1View = ((ImageView) findViewById(R.id.imageView2));

		this.altDigit2View = ((ImageView) findViewById(R.id.imageView4));
		this.altDigit3View = ((ImageView) findViewById(R.id.imageView5));
		this.digit1View = ((ImageView) findViewById(R.id.imageView3));
		this.digit2View = ((ImageView) findViewById(R.id.imageView6));
		this.digit3View = ((ImageView) findViewById(R.id.imageView7));
		this.decrementButton = ((Button) findViewById(R.id.reduceButton));
		this.decrementButton.setOnClickListener(new SpeedDecrementListener(
				this));

		this.incrementButton = ((Button) findViewById(R.id.addButton));
		this.incrementButton.setOnClickListener(new SpeedIncrementListener(
				this));

		this.altDigit1View
				.setImageResource(R.drawable.max_speed_chesu_0);
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Speed");
		registerReceiver(this.receiver, localIntentFilter);
		this.limitPrefs = getSharedPreferences("isSpeedLimit", 0);
		this.isSpeedLimit = this.limitPrefs.getBoolean("open_or_close_speed", true);
		// The flag defaults to true, so on first launch the saved limit falls back to 60, which is
		// then raised to minLimit if needed and clamped by applySpeedLimit.
		if (this.isSpeedLimit) {
			this.currentSpeed = this.limitPrefs.getInt("speed_limit", 60);
			// Values at or below the minimum are raised to it here; values above the maximum are
			// left for applySpeedLimit, which clamps them without drawing or saving.
			if (this.currentSpeed <= this.minLimit) {
				this.currentSpeed = this.minLimit;
			}
			this.applySpeedLimit();
		}
	}
	ImageView digit2View;

	protected void onDestroy() {
		unregisterReceiver(this.receiver);
		pointer.stop();
		super.onDestroy();
	}
}
