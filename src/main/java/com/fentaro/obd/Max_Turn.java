/*
 * Screen with a rotating needle and four image digits for the "Turn" reading. onCreate binds the
 * four digit views, starts the needle and registers TurnReceiver. TurnReceiver and MaxTurnHandler
 * are both built with this activity, so they can fill the four bitmap fields and views.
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

public class Max_Turn extends Activity  implements PointerListener{
	ImageView view2;
	Bitmap onesBitmap;
	private MeterPointerTurn pointer;
	
		
		ImageView view4;
Bitmap tensBitmap;
	Bitmap hundredsBitmap;
	Bitmap thousandsBitmap;
	private Button backButton;
	
	/**
	 * Built at construction with this activity, so it can write the package-visible bitmaps and
	 * views.
	 */
	private BroadcastReceiver receiver = new TurnReceiver(this);
	Handler handler = new MaxTurnHandler(this);
	
	ImageView view1;
	/**
	 * Created empty with the activity and given the "Turn" action in onCreate, just before
	 * registration.
	 */
	private IntentFilter filter = new IntentFilter();
	/**
	 * Drawable for each numeral, indexed by digit value 0–9.
	 */
	int[] digitResIds = new int[]{R.drawable.max_obd_num_0, R.drawable.max_obd_num_1, R.drawable.max_obd_num_2, R.drawable.max_obd_num_3, R.drawable.max_obd_num_4, R.drawable.max_obd_num_5, R.drawable.max_obd_num_6, R.drawable.max_obd_num_7, R.drawable.max_obd_num_8, R.drawable.max_obd_num_9};
	ImageView view3;
	
	@Override
	protected void onCreate(Bundle paramBundle) {
		 super.onCreate(paramBundle);
		 setContentView(R.layout.max_vehicle_turn);
		 backButton = ((Button)findViewById(R.id.btnBack));
		 backButton.setOnClickListener(new MaxTurnCloseListener(this));
		 view1 = (ImageView)findViewById(R.id.imageView3);
		  view2 = (ImageView)findViewById(R.id.imageView4);
		  view3 = (ImageView)findViewById(R.id.imageView5);
		  view4 = (ImageView)findViewById(R.id.imageView6);
		 // The layout must declare turnPointer as a MeterPointerTurn, or this cast throws
		 // ClassCastException.
		 pointer = (MeterPointerTurn)findViewById(R.id.turnPointer);
		 pointer.start();
		 filter.addAction("Turn");
		 registerReceiver(receiver, filter);
		  
	 }
	@Override
	protected void onDestroy() {
		// Both calls undo onCreate: the receiver registration and the pointer started by start().
		unregisterReceiver(receiver);
		pointer.stop();
		super.onDestroy();
	}
}
