package com.fentaro.left;

import android.view.View;

final class RepairDialListener implements View.OnClickListener {
	final Left_Help_Repair owner;

	RepairDialListener(Left_Help_Repair owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Same action as a tap on the name: offers to call companyPhone when it is not empty.
		if (!owner.companyPhone.equals("")) {
			owner.app.showCallDialog(owner.context,owner.companyPhone);	
		}			
	}
}
