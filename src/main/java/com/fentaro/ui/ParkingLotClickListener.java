package com.fentaro.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Left menu entry: parking lot search. The app has no screen for it, so it shows the "service not
 * yet available" toast, like MaintenanceRecordClickListener.
 */
final class ParkingLotClickListener implements View.OnClickListener {
	final Main main;

	ParkingLotClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(main, "暂未提供服务", Toast.LENGTH_SHORT).show();
	}
}
