/*
 * Screen built from main_more_hard. onCreate wires the back button to HardFinishListener, which
 * calls finish, and the action button to HardActionListener. The back key also finishes the
 * screen, while the event is still handed to the superclass.
 */
package com.fentaro.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import com.fentaro.ui.R;

/**
 * Screen for main_more_hard with a back button and an action button handled by HardActionListener.
 */
public class More_Hard extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_more_hard);
		Button back = (Button) this.findViewById(R.id.back);
		back.setOnClickListener(new HardFinishListener(this));
		Button action = (Button) this.findViewById(R.id.action);
		action.setOnClickListener(new HardActionListener(this));
	}
	
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		if ( keyCode == KeyEvent.KEYCODE_BACK ) { //按钮返回的键值为4
			finish();
		}
		return super.onKeyDown( keyCode, event );
	}
}
