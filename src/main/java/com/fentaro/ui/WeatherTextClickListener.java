/*
 * Tap on Main's weather text. With the network available it opens Soft_Weather_Seconde with ACTION
 * 0 in its extras; otherwise it shows the network_later string as a short toast.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

final class WeatherTextClickListener implements View.OnClickListener {
	final Main main;
	WeatherTextClickListener(Main main) {
		this.main = main;
	}

	public void onClick(View v) {
		if (main.app.networkAvailable) {
			Bundle b = new Bundle();
			b.putInt("ACTION", 0);
			Intent i = new Intent(main.appContext, Soft_Weather_Seconde.class);
			i.putExtras(b);
			main.startActivity(i);
		} else {
			Toast.makeText(main.appContext, main.getResources().getString(R.string.network_later), Toast.LENGTH_SHORT).show();
		}
	}

}
