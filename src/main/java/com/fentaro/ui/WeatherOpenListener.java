/*
 * Opens Soft_Weather_Seconde with ACTION 0 only while the app marks the network as available,
 * otherwise shows a short network_later toast.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

final class WeatherOpenListener implements View.OnClickListener {
	final Main main;
	WeatherOpenListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		if (main.app.networkAvailable) {
			Bundle b = new Bundle();
			// ACTION 0 differs from the 1 that the city picker sends together with a chosen city.
			b.putInt("ACTION", 0);
			Intent intent = new Intent(main.appContext, Soft_Weather_Seconde.class);
			intent.putExtras(b);
			main.startActivity(intent);
		} else {
			Toast.makeText(main.appContext, main.getResources().getString(R.string.network_later), Toast.LENGTH_SHORT).show();
		}
	}
}
