/*
 * When the dialog is cancelled, the driving-info screen closes only while dataReady is still
 * false. Once data has arrived, cancelling leaves the screen open.
 */
package com.fentaro.ui;

import android.content.DialogInterface;

final class DrivingCancelListener implements DialogInterface.OnCancelListener {

	final VehicleDrivingInfo drivingInfo;

	DrivingCancelListener(VehicleDrivingInfo info) {
		this.drivingInfo = info;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (!this.drivingInfo.dataReady)
			drivingInfo.finish();
		return;
	}
}
