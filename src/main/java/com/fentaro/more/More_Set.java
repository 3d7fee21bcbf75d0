/*
 * Settings screen whose four option buttons each open a dialog through their own listener, and
 * each listener stores values in its own SharedPreferences file. The prefs field and the three
 * flags are shared with those listeners. Before building its dialog, each listener reassigns prefs
 * to its own file and reloads its flag from it.
 */
package com.fentaro.more;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import com.fentaro.ui.R;

public class More_Set extends Activity {

	private boolean enabled = true;
	/**
	 * Points at whichever preferences file the most recently opened dialog read. The speed limit
	 * choice listeners read speed_limit through it, so it must still refer to isSpeedLimit while
	 * that dialog is open.
	 */
	SharedPreferences prefs;
	/**
	 * Overwritten from the stored voice flag each time VoiceSettingListener opens its dialog.
	 */
	boolean voiceNotify = true;
	boolean speedLimitOn;
	boolean locationGps;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_more_set);
		Button back = (Button) this.findViewById(R.id.back);
		Button voice = (Button) this.findViewById(R.id.voice);
		Button speed=(Button)this.findViewById(R.id.speed_limit);
		Button location=(Button)this.findViewById(R.id.location_priority);
		Button month=(Button)this.findViewById(R.id.month_flow_setting);
		back.setOnClickListener(new SetFinishListener(this));
		voice.setOnClickListener(new VoiceSettingListener(this));
		speed.setOnClickListener(new SpeedLimitListener(this));
		location.setOnClickListener(new LocationPriorityListener(this));
		month.setOnClickListener(new TimeIntervalListener(this));
	}
	
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		if ( keyCode == KeyEvent.KEYCODE_BACK ) { //按钮返回的键值为4
			finish();
		}
		return super.onKeyDown( keyCode, event );
	}
}
