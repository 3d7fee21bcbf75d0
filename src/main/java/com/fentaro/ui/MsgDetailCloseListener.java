/*
 * Click handler that closes the Msg_Detail screen it was built for by calling finish() on it.
 */
package com.fentaro.ui;

import android.view.View;

final class MsgDetailCloseListener implements View.OnClickListener {
	final Msg_Detail detail;
	MsgDetailCloseListener(Msg_Detail detail) {
		this.detail = detail;
	}
	@Override
	public final void onClick(View arg0) {
		detail.finish();
	}
}
