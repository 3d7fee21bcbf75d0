/*
 * Click handler for the More_Help back button; each click calls finish on that screen.
 */
package com.fentaro.more;

import android.view.View;

final class HelpFinishListener implements View.OnClickListener {
	final More_Help help;
	HelpFinishListener(More_Help help) {
		this.help = help;
	}
	@Override
	public final void onClick( View v ) {
		this.help.finish();
	}
}
