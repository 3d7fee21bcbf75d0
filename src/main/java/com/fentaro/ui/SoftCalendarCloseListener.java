/*
 * Click handler that closes the Soft_Calendar_Detail screen it was created with by calling
 * finish().
 */
package com.fentaro.ui;

import android.view.View;

final class SoftCalendarCloseListener  implements View.OnClickListener{
	final Soft_Calendar_Detail detail;
	SoftCalendarCloseListener(Soft_Calendar_Detail detail) {
		this.detail = detail;
	}
	@Override
	public final void onClick(View v) {
		this.detail.finish();
	}
}
