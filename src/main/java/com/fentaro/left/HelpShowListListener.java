/*
 * Opens Left_Help_Repair once companies are loaded and hands the list over through its static
 * repairList field before the activity starts; with an empty list, nothing happens.
 */
package com.fentaro.left;

import android.content.Intent;
import android.view.View;

final class HelpShowListListener implements View.OnClickListener {
	final Left_Help owner;

	HelpShowListListener(Left_Help owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.items.size();
		if (owner.items.size() > 0) {
			Left_Help_Repair.repairList = owner.items;
			owner.startActivity(new Intent(owner.context, Left_Help_Repair.class));
		}
	}
}
