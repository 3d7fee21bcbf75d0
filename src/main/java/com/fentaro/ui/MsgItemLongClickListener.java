package com.fentaro.ui;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on a message row enters edit mode, as the MENU key does on the message panel:
 * the rows show their check boxes and the delete and refresh buttons appear.
 */
final class MsgItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final Main main;

	MsgItemLongClickListener(Main main) {
		this.main = main;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		main.isEditMode = true;
		main.refreshMenuLayout();
		return true;
	}
}
