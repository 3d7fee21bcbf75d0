/*
 * Intake temperature screen that animates a progress bar toward a reading and shows it as text.
 * animateProgress reads startProgress, endProgress and stepCount, so these must be set before it
 * runs. After each step it posts updateRunnable to the handler so the text can refresh. onCreate
 * also stores the screen width in layoutKey, binds the views and registers IntakeReceiver for
 * "Intake".
 */
package com.fentaro.obd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.fentaro.ui.R;

public class Max_Intake_Temperature extends Activity {
	ProgressBar progressBar;
	TextView valueView;
	int startProgress;
	int endProgress;
	int stepCount;
	float targetTemp;
	float currentValue;
	private Button backButton;

	/**
	 * Created on the main thread along with the activity, so runnables posted to it run on the
	 * main thread.
	 */
	Handler handler = new Handler();
	private BroadcastReceiver receiver = new IntakeReceiver(this);

	int layoutKey = 0;
	Runnable updateRunnable = new IntakeLayoutRunnable(this);

	// Moves the progress bar step by step from startProgress, posting a display refresh after each step
	static void animateProgress(Max_Intake_Temperature temperature) {
		// A negative stepCount counts down from startProgress to endProgress inclusive and ignores
		// stepCount's size. Otherwise the loop sets stepCount+1 values upward: start 50 with
		// stepCount 3 sets 50, 51, 52, 53. Each step sleeps 5 ms, so this must run off the main
		// thread, where the sleeps would freeze the UI and the posted refreshes could not run
		// until the loop ends.
		try {
			if (temperature.stepCount < 0) {
				for (int progress = temperature.startProgress; progress >= temperature.endProgress; progress--) {
					temperature.progressBar.setProgress(progress);
					// The displayed value is 20 below the bar position: bar 70 shows 50, and bar 0
					// shows −20.
					temperature.currentValue = temperature.progressBar.getProgress() - 20;
					temperature.handler.post(temperature.updateRunnable);
					Thread.sleep(5L);
				}
				return;
			}
			for (int step = 0; step <= temperature.stepCount; step++) {
				temperature.progressBar.setProgress(temperature.startProgress + step);
				temperature.currentValue = temperature.progressBar.getProgress() - 20;
				temperature.handler.post(temperature.updateRunnable);
				Thread.sleep(5L);
			}
		} catch (InterruptedException e) {
			// An interrupt ends the animation early, and the bar keeps the last value set.
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.max_vehicle_intake_temperature);
		WindowManager manager = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		// Display.getWidth gives the width in pixels; it is only stored here.
		layoutKey = display.getWidth();

		backButton = ((Button) findViewById(R.id.btnBack));
		backButton.setOnClickListener(new IntakeCloseListener(this));
		valueView = ((TextView) findViewById(R.id.textView2));
		progressBar = ((ProgressBar) findViewById(R.id.progressBar1));
		IntentFilter localIntentFilter = new IntentFilter();
		localIntentFilter.addAction("Intake");
		registerReceiver(this.receiver, localIntentFilter);
	}

	protected void onDestroy() {
		unregisterReceiver(this.receiver);
		super.onDestroy();
	}

}
