/*
 * Launches VehicleDrivingInfo via Main whenever its view is clicked, always passing
 * extra_vehicle_type as 1 and ignoring the clicked view.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class DrivingInfoStartListener implements View.OnClickListener {
	final Main main;
	DrivingInfoStartListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(main.appContext, VehicleDrivingInfo.class);
		intent.putExtra("extra_vehicle_type", 1);
		main.startActivity(intent);
	}
	
}
