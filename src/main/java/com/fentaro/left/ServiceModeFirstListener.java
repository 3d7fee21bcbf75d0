package com.fentaro.left;

import android.view.View;

final class ServiceModeFirstListener implements View.OnClickListener {
	final Left_Service owner;

	ServiceModeFirstListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Only the first mode's icon stays visible; order 1 goes with the new query.
		owner.categoryIcon.setVisibility(View.VISIBLE);
		owner.filterIcon.setVisibility(View.GONE);
		owner.sortIcon.setVisibility(View.GONE);
		owner.order = 1;
		new ServiceQueryTask(owner).execute(new Void[0]);
		owner.categoryPanel.setVisibility(View.GONE);		
	}	
}
