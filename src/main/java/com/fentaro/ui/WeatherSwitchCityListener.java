package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

/**
 * The switch-city button: like a tap on the city name, opens the picker and finishes this weather
 * screen.
 */
final class WeatherSwitchCityListener implements View.OnClickListener{
	final Soft_Weather_Seconde activity;
	WeatherSwitchCityListener(Soft_Weather_Seconde activity) {
		this.activity = activity;
	}
	@Override
	final public void onClick(View newCity) {
		activity.startActivity(new Intent(activity,ChangeCity.class));
		activity.finish();
	}
	
}
