/*
 * Opens the TroubleInfo activity from the OBD_Error screen on click, building the Intent with its
 * appContext. The error screen stays open.
 */
package com.fentaro.obd;

import android.content.Intent;
import android.view.View;

import com.fentaro.ui.TroubleInfo;

/**
 * 单击故障
 */
final class TroubleInfoClickListener implements View.OnClickListener {


	final OBD_Error errorScreen;

	TroubleInfoClickListener(OBD_Error oerror) {
		errorScreen = oerror;
	}

	/**
	 * 跳转到故障代码类
	 * @return void
	 */
	@Override
	public final void onClick(View view) {
		errorScreen.startActivity(new Intent(errorScreen.appContext, TroubleInfo.class));
	}
}
