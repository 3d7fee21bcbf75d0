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
		// Cleared before finish so OBD_Error.isShowing no longer reports this page.
		OBD_Error.isShowing = false;
		errorScreen.finish();
	}
}
