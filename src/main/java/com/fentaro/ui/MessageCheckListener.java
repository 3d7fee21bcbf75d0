/*
 * Keeps the activity's messageItems list in step with one row's check box: checking adds that
 * row's record once, unchecking removes it, and the new list size is logged.
 */
package com.fentaro.ui;

import android.util.Log;
import android.widget.CompoundButton;

import com.fentaro.model.ArticleRecord;

final class MessageCheckListener implements CompoundButton.OnCheckedChangeListener {
	final MessageListAdapter adapter;

	private final ArticleRecord item;

	MessageCheckListener(MessageListAdapter adapter, ArticleRecord item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
			boolean isChecked) {
		if (isChecked) {
			if (!this.adapter.activity.messageItems.contains(this.item)) {
				this.adapter.activity.messageItems.add(this.item);
			}
		} else {
			// remove drops one equal element; the contains check on add keeps each record in the
			// list at most once.
			this.adapter.activity.messageItems.remove(this.item);
		}
		Log.i("VehicleStatusDisplay", "check-->" + isChecked + " idListforDel-->"
				+ this.adapter.activity.messageItems.size());
	}
}
