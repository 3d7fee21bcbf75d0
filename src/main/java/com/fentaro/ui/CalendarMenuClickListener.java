/*
 * Opens CalendarActivity when the view it is attached to is clicked, building the intent from
 * Main's stored context and starting it through Main.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class CalendarMenuClickListener implements OnClickListener {
	
	final Main main;
	
	CalendarMenuClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {			
		Intent intent = new Intent(main.appContext, CalendarActivity.class);
		main.startActivity(intent);
	}		
}
