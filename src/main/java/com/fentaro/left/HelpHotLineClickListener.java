/*
 * Offers a call to the number in hotLineView; an empty text does nothing and shows no message.
 */
package com.fentaro.left;

import android.view.View;

final class HelpHotLineClickListener implements View.OnClickListener {
	final Left_Help owner;

	HelpHotLineClickListener(Left_Help owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		String phone = owner.hotLineView.getText().toString();
		if (phone != null && !phone.equals("")) {
			owner.app.showCallDialog(owner.context, phone);
		}
	}
}
