package com.fentaro.ui;

import android.view.View;
import android.widget.Toast;

/**
 * Left menu entry: gas station search (second entry). The app has no screen for it, so it shows
 * the "service not yet available" toast, like MaintenanceRecordClickListener.
 */
final class GasSearchSecondClickListener implements View.OnClickListener {
	final Main main;

	GasSearchSecondClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(main, "暂未提供服务", Toast.LENGTH_SHORT).show();
	}
}
