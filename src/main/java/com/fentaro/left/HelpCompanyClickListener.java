/*
 * Offers a call to the number shown in safeTelView; when that text is empty, it shows a toast
 * asking the user to set the company first.
 */
package com.fentaro.left;

import android.view.View;
import android.widget.Toast;

final class HelpCompanyClickListener implements View.OnClickListener {
	final Left_Help owner;

	HelpCompanyClickListener(Left_Help owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		String phone = owner.safeTelView.getText().toString();
		if (phone != null && !phone.equals("")) {
			owner.app.showCallDialog(owner.context, phone);
		} else {
			Toast.makeText(owner, "请先设置车辆保险公司！", Toast.LENGTH_SHORT).show();
		}
	}
}
