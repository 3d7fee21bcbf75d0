package com.fentaro.ui;

import android.util.Log;
import android.widget.CompoundButton;

import com.fentaro.model.ArticleRecord;

/**
 * Keeps activity.messageItems in step with the row check boxes.
 */
final class CarCheckListener implements CompoundButton.OnCheckedChangeListener {
	final CarListAdapter adapter;

	private final ArticleRecord item;

	CarCheckListener(CarListAdapter adapter2, ArticleRecord item) {
		this.adapter = adapter2;
		this.item = item;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
			boolean z) {
		if (z) {
			// The contains check keeps messageItems free of duplicates; unchecking removes the
			// item again.
			if (!this.adapter.activity.messageItems.contains(this.item)) {
				this.adapter.activity.messageItems.add(this.item);
			}
		} else {
			this.adapter.activity.messageItems.remove(this.item);
		}
		Log.i("VehicleStatusDisplay", "check-->" + z + " idListforDel-->"
				+ this.adapter.activity.messageItems.size());
	}
}
