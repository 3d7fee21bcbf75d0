/*
 * Reads the search box into owner.keyword, then starts a new ServiceQueryTask, which sends that
 * keyword with its query.
 */
package com.fentaro.left;

import android.view.View;

final class ServiceSearchListener implements View.OnClickListener {
	final Left_Service owner;

	ServiceSearchListener(Left_Service owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.keyword = owner.searchEdit.getText().toString();						
		
		new ServiceQueryTask(owner).execute(new Void[0]);
	}
}
