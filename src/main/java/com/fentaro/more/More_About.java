package com.fentaro.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import com.fentaro.ui.R;

/**
 * About screen for main_more_about. Its only control is a back button that closes it.
 */
public class More_About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_more_about);
		Button back = (Button) this.findViewById(R.id.back);
		back.setOnClickListener(new AboutFinishListener(this));
	}

	/**
	 * The back key finishes the screen here, and every key still goes on to the default handler.
	 */
	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event ) {
		if ( keyCode == KeyEvent.KEYCODE_BACK ) { //按钮返回的键值为4
			finish();
		}
		return super.onKeyDown( keyCode, event );
	}

}
