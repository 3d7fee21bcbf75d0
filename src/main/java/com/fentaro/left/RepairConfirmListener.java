package com.fentaro.left;

import android.view.View;

final class RepairConfirmListener implements View.OnClickListener {
	final Left_Help_Repair owner;

	RepairConfirmListener(Left_Help_Repair owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Same action as the submit button: offers to call companyPhone when it is not empty.
		if (!owner.companyPhone.equals("")) {
			owner.app.showCallDialog(owner.context,owner.companyPhone);	
		}			
	}
}
