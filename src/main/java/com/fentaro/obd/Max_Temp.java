/*
 * Temperature screen that animates a progress bar toward a reading. After each step it posts
 * MaxTempUpdater to the main-thread handler so the text views can refresh. onCreate binds the back
 * button, both text views and the bar, then registers a MaxTempReceiver created locally for the
 * "Temp" action. animateProgress uses the start, end and step fields, so they must be set before
 * it runs.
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

public class Max_Temp extends Activity {
	
	TextView bubbleView;
	private Button backButton;
	ProgressBar progressBar;

	int startProgress;
	int endProgress;
	int stepCount;
	float currentValue;
	
	TextView valueLabel;
	
	/**
	 * Created on the main thread along with the activity, so updateRunnable runs there.
	 */
	Handler handler = new Handler();

	Runnable updateRunnable = new MaxTempUpdater(this);

	// Moves the progress bar step by step from startProgress, posting a display refresh after each step
	static void animateProgress(Max_Temp temp) {
		// A negative stepCount counts down to endProgress inclusive: start 30, end 26 sets 30, 29,
		// 28, 27, 26, sleeping about 50 ms in total. Otherwise stepCount+1 values go up.
		// currentValue is the bar position with no offset. The 10 ms sleeps mean this must not run
		// on the main thread.
		try {
			if (temp.stepCount < 0) {
				for (int progress = temp.startProgress; progress >= temp.endProgress; progress--) {
					temp.progressBar.setProgress(progress);
					temp.currentValue = temp.progressBar.getProgress();
					temp.handler.post(temp.updateRunnable);
					Thread.sleep(10L);
				}
				return;
			}
			for (int step = 0; step <= temp.stepCount; step++) {
				temp.progressBar.setProgress(temp.startProgress + step);
				temp.currentValue = temp.progressBar.getProgress();
				temp.handler.post(temp.updateRunnable);
				Thread.sleep(10L);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onCreate(Bundle paramBundle) {
		 super.onCreate(paramBundle);
		 setContentView(R.layout.max_vehicle_temp);
		 backButton = (Button)findViewById(R.id.button1);
		 backButton.setOnClickListener(new MaxTempCloseListener(this));
		 valueLabel = (TextView)findViewById(R.id.textView1);
		 bubbleView = (TextView)findViewById(R.id.textView2); 
		 progressBar = (ProgressBar)findViewById(R.id.progressBar1);
		 IntentFilter filter = new IntentFilter();
		 filter.addAction("Temp");
		 // The receiver lives only in this local variable, so this method keeps no reference to
		 // it.
		 BroadcastReceiver receiver = new MaxTempReceiver(this);
		 registerReceiver(receiver, filter);
	}
}
