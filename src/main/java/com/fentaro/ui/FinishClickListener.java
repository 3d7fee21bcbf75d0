/*
 * Click listener that finishes the TroubleInfo screen it was built with.
 */
package com.fentaro.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	final TroubleInfo trouble;

	FinishClickListener(TroubleInfo info) {
		this.trouble = info;
	}

	@Override
	public void onClick(View view) {
		trouble.finish();
		return;
	}
}
