package com.fentaro.ui;

import android.view.View;

import com.fentaro.model.ArticleRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit mode's delete button: deletes the checked messages (main.messageItems) from BS_Msg and
 * from the list. With nothing checked nothing changes.
 */
final class DeleteSelectedClickListener implements View.OnClickListener {
	final Main main;

	DeleteSelectedClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		if (main.messageItems.isEmpty()) {
			return;
		}
		for (Object item : main.messageItems) {
			// The id is the row's _id.
			main.app.deleteMessage(((ArticleRecord) item).getId());
		}
		// The rows left are the shown ones that were not checked.
		List<Object> rest = new ArrayList<Object>();
		for (int i = 0; i < main.messageAdapter.getCount(); i++) {
			Object item = main.messageAdapter.getItem(i);
			if (!main.messageItems.contains(item)) {
				rest.add(item);
			}
		}
		main.messageItems.clear();
		main.messageAdapter.setItems(rest);
		// As after a load: an empty list makes the count text visible again.
		if (rest.size() <= 0) {
			main.messageCountText.setVisibility(View.VISIBLE);
		}
	}
}
