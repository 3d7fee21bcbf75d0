package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

/**
 * Same action as the city picker listener: open the picker and finish this weather screen.
 */
final class WeatherCityPickerRetryListener implements View.OnClickListener{
	final Soft_Weather_Seconde activity;
	WeatherCityPickerRetryListener(Soft_Weather_Seconde activity) {
		this.activity = activity;
	}
	@Override
	final public void onClick(View newCity) {
		activity.startActivity(new Intent(activity,ChangeCity.class));
		activity.finish();
	}
	
}
