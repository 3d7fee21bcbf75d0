package com.fentaro.left;

import android.view.View;

final class ServiceModeSecondListener implements View.OnClickListener {
	final Left_Service owner;

	ServiceModeSecondListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Only the second mode's icon stays visible; order 2 goes with the new query.
		owner.filterIcon.setVisibility(View.VISIBLE);
		owner.categoryIcon.setVisibility(View.GONE);
		owner.sortIcon.setVisibility(View.GONE);
		owner.order = 2;
		new ServiceQueryTask(owner).execute(new Void[0]);
		owner.categoryPanel.setVisibility(View.GONE);
	}
}
