package com.fentaro.left;

import android.view.View;

final class ServiceModeThirdListener implements View.OnClickListener {
	final Left_Service owner;

	ServiceModeThirdListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Only the third mode's icon stays visible; order 3 goes with the new query.
		owner.sortIcon.setVisibility(View.VISIBLE);
		owner.filterIcon.setVisibility(View.GONE);
		owner.categoryIcon.setVisibility(View.GONE);
		owner.order = 3;
		new ServiceQueryTask(owner).execute(new Void[0]);
		owner.categoryPanel.setVisibility(View.GONE);
	}
}
