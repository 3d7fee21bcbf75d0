/*
 * Passes the text of policeTelView to showCallDialog on every click, whatever it holds.
 */
package com.fentaro.left;

import android.view.View;

final class HelpPoliceClickListener implements View.OnClickListener {
	final Left_Help owner;

	HelpPoliceClickListener(Left_Help owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.app.showCallDialog(owner.context, owner.policeTelView.getText().toString());
	}
}
