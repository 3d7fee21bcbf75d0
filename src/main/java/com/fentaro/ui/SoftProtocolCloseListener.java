/*
 * Click handler that closes its Soft_Protocol screen by calling finish() on it.
 */
package com.fentaro.ui;

import android.view.View;

final class SoftProtocolCloseListener  implements View.OnClickListener {
	final Soft_Protocol protocol;
	SoftProtocolCloseListener(Soft_Protocol protocol) {
		this.protocol = protocol;
	}
	@Override
	final public  void onClick(View v) {
		protocol.finish();
	}
}
