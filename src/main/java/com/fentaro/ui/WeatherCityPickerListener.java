/*
 * Click handler on the weather screen that opens the ChangeCity picker and finishes the weather
 * screen, so Back from the picker does not return to it.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class WeatherCityPickerListener implements View.OnClickListener{
	final Soft_Weather_Seconde activity;
	WeatherCityPickerListener(Soft_Weather_Seconde activity) {
		this.activity = activity;
	}
	@Override
	final public void onClick(View arg0) {
		activity.startActivity(new Intent(activity,ChangeCity.class));
		activity.finish();
	}
}
