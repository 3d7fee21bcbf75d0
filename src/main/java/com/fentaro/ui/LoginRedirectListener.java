/*
 * Shown after a successful reset. It starts the Welcome screen from forget and then finishes
 * forget, so Back does not return to the reset form.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

final class LoginRedirectListener implements View.OnClickListener {

	final ResetPasswordTask task;

	LoginRedirectListener(ResetPasswordTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(this.task.forget, Welcome.class);
		this.task.forget.startActivity(intent);
		this.task.forget.finish();
	}
}
