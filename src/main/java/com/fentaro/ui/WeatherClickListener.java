package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

/**实现天气界面点击事件的响应函数*/
final class WeatherClickListener implements View.OnClickListener{
	WeatherClickListener(ChangeCity city) {
		this.changeCity = city;
	}

	@Override
	public final void onClick(View v)
	{
	    // Opens the weather screen with ACTION 0 (the kept weather) and closes ChangeCity, so back
	    // does not return to it.
	    Intent intent = new Intent(changeCity, Soft_Weather_Seconde.class);
	    intent.putExtra("ACTION", 0);
	    changeCity.startActivity(intent);
	    changeCity.finish();
	}
	final ChangeCity changeCity;
}
