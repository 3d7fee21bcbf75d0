/*
 * Starts CalendarActivity through Main whenever its view is clicked; the clicked view itself is
 * ignored.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class CalendarOpenListener implements View.OnClickListener {
	final Main main;
	CalendarOpenListener(Main main) {
		this.main = main;
	}

	public void onClick(View v) {
		main.startActivity(new Intent(main.appContext, CalendarActivity.class));
	}

}
