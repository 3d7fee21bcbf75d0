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
 * Turn screen. MeterPointerTurn moves the needle, and "Turn" broadcasts reach the receiver.
 */
public class Max_Turn extends Activity  implements PointerListener{
	ImageView view2;
	Bitmap bitmap1;
	private MeterPointerTurn pointer;
	
		
		ImageView view4;
Bitmap bitmap2;
	Bitmap bitmap3;
	Bitmap bitmap4;
	private Button backButton;
	
	private BroadcastReceiver receiver = new TurnReceiver(this,(byte)0);
	Handler handler = new MaxTurnHandler(this);
	
	ImageView view1;
	/**
	 * A field, so onCreate adds "Turn" to it once for each activity instance.
	 */
	private IntentFilter filter = new IntentFilter();
	int[] digitResIds = new int[]{2130837810, 2130837811, 2130837813, 2130837814, 2130837815, 2130837816, 2130837817, 2130837818, 2130837819, 2130837820};
	ImageView view3;
	
	@Override
	protected void onCreate(Bundle paramBundle) {
		 super.onCreate(paramBundle);
		 setContentView(2130903099);
		 backButton = ((Button)findViewById(2131361798));
		 backButton.setOnClickListener(new MaxTurnCloseListener(this));
		 view1 = (ImageView)findViewById(2131361909);
		  view2 = (ImageView)findViewById(2131362012);
		  view3 = (ImageView)findViewById(2131362013);
		  view4 = (ImageView)findViewById(2131362014);
		 pointer = (MeterPointerTurn)findViewById(2131362025);
		 // Started here and stopped in onDestroy.
		 pointer.start5();
		 filter.addAction("Turn");
		 registerReceiver(receiver, filter);
		  
	 }
	@Override
	protected void onDestroy() {
		// Both calls undo onCreate: the receiver registration and the pointer started by start5.
		unregisterReceiver(receiver);
		pointer.stop();
		super.onDestroy();
	}
}
