package com.fentaro.left;

import android.view.View;

final class RepairNameClickListener implements View.OnClickListener {
	final Left_Help_Repair owner;

	RepairNameClickListener(Left_Help_Repair owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Dials companyPhone, which item clicks set to the chosen entry's phone.
		if (!owner.companyPhone.equals("")) {
			owner.app.showCallDialog(owner.context, owner.companyPhone);
		}
	}
}
