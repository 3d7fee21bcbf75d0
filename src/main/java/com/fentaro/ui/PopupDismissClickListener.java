/*
 * Closes the violation popup built by ViolationDetailClickListener when that popup's button is
 * tapped.
 */
package com.fentaro.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.PopupWindow;

final class PopupDismissClickListener implements OnClickListener {

	/**
	 * The listener that built the popup this button handler closes.
	 */
	final ViolationDetailClickListener violationListener;
	
	private final PopupWindow window;
	
	PopupDismissClickListener(ViolationDetailClickListener violationListener, PopupWindow window) {
		this.violationListener = violationListener;
		this.window = window;
	}
	
	@Override
	public void onClick(View v) {
        window.dismiss();
	}
}
