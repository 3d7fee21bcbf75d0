package com.fentaro.ui;

import android.view.View;

/**
 * Edit mode's refresh button: fetches new messages from the server and reloads the message
 * list of the current type.
 */
final class MessageRefreshClickListener implements View.OnClickListener {
	final Main main;

	MessageRefreshClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		// The same type switchPage loads: "0" for messageTypeIndex 0, "1" otherwise.
		String[] arrayOfString = new String[1];
		arrayOfString[0] = main.messageTypeIndex == 0 ? "0" : "1";
		// MessageLoader asks the server only while fetchFromServer is set.
		main.fetchFromServer = true;
		new MessageLoader(main).execute(arrayOfString);
	}
}
