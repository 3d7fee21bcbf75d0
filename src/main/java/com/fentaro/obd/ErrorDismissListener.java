package com.fentaro.obd;

import android.view.View;

/**
 * 清除标志并关闭故障页面
 */
final class ErrorDismissListener implements View.OnClickListener {

	final OBD_Error errorScreen;

	ErrorDismissListener(OBD_Error oerror) {
		errorScreen = oerror;
	}

	@Override
	public final void onClick(View view) {
		// Mutes the level-2/3 alert (pop-up and voice) until the dashboard's fault icon or a clear
		// status turns it back on.
		errorScreen.app.soundEnabled = false;
		errorScreen.finish();
	}
}
