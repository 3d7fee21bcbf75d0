/*
 * Coolant screen that animates a progress bar toward a reading and refreshes the bubble text.
 * animateProgress reads startProgress, endProgress and stepCount and, after each step, posts
 * WaterDisplayUpdater to the main-thread handler. onCreate binds the back button, bubble view and
 * bar and registers WaterValueReceiver for "Water"; onDestroy unregisters it.
 */
package com.fentaro.obd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.fentaro.ui.R;

public class Max_Water extends Activity {
	ProgressBar progressBar;
	float coolantTemp;
	TextView bubbleView;
	private Button backButton;
	float currentValue;
	int startProgress;
	int endProgress;
	int stepCount;
	
	/**
	 * Created on the main thread along with the activity, so updateRunnable runs there.
	 */
	Handler handler = new Handler();
	/**
	 * Built with this activity so it can write the package-visible fields above.
	 */
	private BroadcastReceiver receiver = new WaterValueReceiver(this);

	Runnable updateRunnable = new WaterDisplayUpdater(this);

	// Moves the progress bar step by step from startProgress, posting a display refresh after each step
	static void animateProgress(Max_Water water) {
		// A negative stepCount counts down from startProgress to endProgress inclusive; otherwise
		// stepCount+1 values go up. For example, start 80 with stepCount 2 sets 80, 81, 82.
		// currentValue is the bar position. Each 5 ms sleep blocks the calling thread, so this
		// must not run on the main thread.
		try {
			if (water.stepCount < 0) {
				for (int progress = water.startProgress; progress >= water.endProgress; progress--) {
					water.progressBar.setProgress(progress);
					water.currentValue = water.progressBar.getProgress();
					water.handler.post(water.updateRunnable);
					Thread.sleep(5L);
				}
				return;
			}
			for (int step = 0; step <= water.stepCount; step++) {
				water.progressBar.setProgress(water.startProgress + step);
				water.currentValue = water.progressBar.getProgress();
				water.handler.post(water.updateRunnable);
				Thread.sleep(5L);
			}
		} catch (InterruptedException e) {
			// An interrupt stops the animation, and the bar keeps the last value set.
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		 super.onCreate(paramBundle);
		 setContentView(R.layout.max_vehicle_water);
		 backButton = ((Button)findViewById(R.id.btnBack));
		 backButton.setOnClickListener(new FinishOnClickListener(this));
		 bubbleView = (TextView)findViewById(R.id.textView2);
		  progressBar = (ProgressBar)findViewById(R.id.progressBar1);
		  IntentFilter filter = new IntentFilter();
		  filter.addAction("Water");
		  registerReceiver(receiver,filter);
	}
	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
