/*
 * System settings screen: onCreate inflates main_more_sys_set and wires three buttons. Back goes
 * to SysSetFinishListener, the start guide button to StartActivityListener and the voice button to
 * SysVoiceSettingListener; the back key also finishes the screen.
 */
package com.fentaro.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import com.fentaro.ui.R;

/**
 * System settings screen with a start-guide toggle and a voice toggle.
 */
public class More_SysSet extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_more_sys_set);
		Button back = (Button) this.findViewById(R.id.back);
		//开机启动
		Button startGuide=(Button)this.findViewById(R.id.start_activity);
		Button voice=(Button)this.findViewById(R.id.voice);
		back.setOnClickListener(new SysSetFinishListener(this));
		// StartActivityListener reads is_start_app_activity on each click, so the dialog always
		// preselects the stored state.
		startGuide.setOnClickListener(new StartActivityListener(this));
		voice.setOnClickListener(new SysVoiceSettingListener(this));
	}
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		if ( keyCode == KeyEvent.KEYCODE_BACK ) { //按钮返回的键值为4
			finish();
		}
		return super.onKeyDown( keyCode, event );
	}
}
