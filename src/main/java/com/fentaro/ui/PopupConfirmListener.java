/*
 * On confirm, dismisses the popup first and then runs a new WarnClearTask for Main; a fresh task
 * is needed per click because an AsyncTask executes once.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.PopupWindow;

final class PopupConfirmListener implements View.OnClickListener {
	final Main main;
	private final PopupWindow popupWindow;
	
	PopupConfirmListener(Main main, PopupWindow popupWindow) {
		this.main = main;
		this.popupWindow = popupWindow;
	}
 
	public void onClick(View v) {
		popupWindow.dismiss();
    	
		new WarnClearTask(main).execute();
	
	}
}
