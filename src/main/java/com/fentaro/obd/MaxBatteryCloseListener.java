/*
 * Closes the Max_Battery screen it was built with on any click.
 */
package com.fentaro.obd;

import android.view.View;

final class MaxBatteryCloseListener implements View.OnClickListener {

	final Max_Battery battery;

	MaxBatteryCloseListener(Max_Battery mbat) {
		battery = mbat;
	}

	/**
	 * 关闭当前页面
	 * @return void
	 */
	@Override
	public final void onClick(View view) {
		battery.finish();
	}
}
