/*
 * Opens the weather screen when the network is flagged available, passing ACTION 0 in the intent
 * extras; otherwise only a short toast with the network-down weather message appears.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

final class WeatherMenuClickListener implements OnClickListener {
	
	final Main main;
	
	WeatherMenuClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {
		// Only the app object's flag is read; no connection check is made here.
		if (!main.app.networkAvailable) {
			Toast.makeText(main.appContext, main.getResources().getString(R.string.NetWork_DOWN_WEATHER), Toast.LENGTH_SHORT).show();
		} else {						
			Bundle bundle = new Bundle();							
			bundle.putInt("ACTION", 0);
			Intent intent = new Intent(main.appContext, Soft_Weather_Seconde.class);
			intent.putExtras(bundle);
			main.startActivity(intent);
		}
	}		
}
