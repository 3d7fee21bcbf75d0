/*
 * Click handler that opens the Welcome screen and finishes the start activity, so Back from
 * Welcome does not return to it.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class StartToWelcomeListener implements View.OnClickListener{
	final StartActivity activity;
	StartToWelcomeListener(StartActivity activity) {
		this.activity = activity;
		}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, Welcome.class);
		activity.startActivity(intent);
		activity.finish();

	}
}
