package com.fentaro.ui;

import com.fentaro.gesture.GestureListener;

/**
 * Pull to refresh on the message list: fetches new messages from the server and reloads the list
 * of the current type, which also sets the last-updated text.
 */
final class PullRefreshListener implements GestureListener {
	final Main main;

	PullRefreshListener(Main main) {
		this.main = main;
	}

	@Override
	public void onGesture() {
		// The same type switchPage loads: "0" for messageTypeIndex 0, "1" otherwise.
		String[] arrayOfString = new String[1];
		arrayOfString[0] = main.messageTypeIndex == 0 ? "0" : "1";
		// MessageLoader asks the server only while fetchFromServer is set.
		main.fetchFromServer = true;
		new MessageLoader(main).execute(arrayOfString);
	}
}
