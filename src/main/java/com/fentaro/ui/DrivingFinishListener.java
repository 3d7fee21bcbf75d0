/*
 * Click listener that finishes the VehicleDrivingInfo screen it was constructed with.
 */
package com.fentaro.ui;

import android.view.View;

final class DrivingFinishListener implements View.OnClickListener {

	final VehicleDrivingInfo drivingInfo;

	DrivingFinishListener(VehicleDrivingInfo info) {
		this.drivingInfo = info;
	}

	@Override
	public void onClick(View view) {
		drivingInfo.finish();
		return;
	}
}
