/*
 * Click handler that closes the Soft_Weather_Seconde screen it holds by calling finish().
 */
package com.fentaro.ui;

import android.view.View;

final class SoftWeatherCloseListener implements View.OnClickListener{
	final Soft_Weather_Seconde activity;
	SoftWeatherCloseListener(Soft_Weather_Seconde activity) {
		this.activity = activity;
	}
	@Override
	final public void onClick(View v) {
		activity.finish();
	}

}
