package com.fentaro.ui;

import android.content.ContentValues;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.quarotor.api.ApiException;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Loads the message list for one mode ("0" or "1"). The cached list is shown first and then
 * replaced with the refreshed one.
 */
final class MessageLoader extends AsyncTask {
	final Main activity;
	String mode = "";

	MessageLoader(Main activity) {
		this.activity = activity;
	}

	/**
	 * The byte argument is ignored and only selects this constructor.
	 */
	MessageLoader(Main activity, byte b) {
		this(activity);
	}

	@Override
	protected final Object doInBackground(Object... objArr) {
		return loadMessages((String[]) objArr);
	}

	// Fetches new messages from the server once, then reads the list for the given mode from the database.
	private List loadMessages(String... strArr) {
		// The execute argument overrides the mode that onPreExecute derived from messageTypeIndex.
		this.mode = strArr[0];
		TsmClient apiClient = App.createApiClient();
		try {
			// The server is asked only while fetchFromServer is set. The flag is cleared first, so
			// later runs read only the database until it is set again. Fetched rows are appended
			// and nothing is deleted first.
			if (this.activity.fetchFromServer) {
				this.activity.fetchFromServer = false;
				DataReader reader = apiClient.getMessages(this.activity.app.mobile, this.activity.app.city);
				while (reader.next()) {
					ContentValues contentValues = new ContentValues();
					contentValues.put("Subject", reader.column("Subject").asString());
					contentValues.put("Contents", reader.column("Contents").asString());
					contentValues.put("PostTime", reader.column("PostTime").asString());
					contentValues.put("Mode", reader.column("Mode").asString());
					this.activity.app.database.insert("BS_Msg", null, contentValues);
				}
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
		}
		// This runs even after an ApiException, so the cached list is still returned.
		List loadMessages = this.activity.app.loadMessages(strArr[0]);
		Log.e("BS_MSG___list", new StringBuilder(String.valueOf(loadMessages.size())).toString());
		return loadMessages;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		this.activity.messageCountText.setVisibility(View.GONE);
		if (this.activity.messageAdapter == null) {
			this.activity.messageAdapter = new MessageListAdapter(this.activity, this.activity.appContext, null);
			this.activity.messageList.setAdapter(this.activity.messageAdapter);
		}
		if (this.activity.messageTypeIndex == 1) {
			this.mode = "1";
		} else {
			this.mode = "0";
		}
		// Shows the cached list straight away, before the background fetch finishes.
		List loadMessages = this.activity.app.loadMessages(this.mode);
		this.activity.messageAdapter.setItems(loadMessages);
	}

	@Override
	protected final void onPostExecute(Object obj) {
		List list = (List) obj;
		super.onPostExecute(list);
		// An empty result makes the count text visible again.
		if (list.size() <= 0) {
			this.activity.messageCountText.setVisibility(View.VISIBLE);
		}
		this.activity.fetchFromServer = false;
		this.activity.pullToRefresh.setLastUpdated("最后更新时间 " + new SimpleDateFormat("yyyy:MM:dd HH:mm:ss").format(new Date()));
		// Only update the list if the user is still on the same message type, or asked for all.
		if ("1".equals(this.mode) && this.activity.messageTypeIndex == 1) {
			if (this.activity.messageAdapter == null) {
				this.activity.messageAdapter = new MessageListAdapter(this.activity, this.activity.appContext, list);
				this.activity.messageList.setAdapter(this.activity.messageAdapter);
				return;
			}
			this.activity.messageAdapter.setItems(list);
		} else if ("0".equals(this.mode) && this.activity.messageTypeIndex == 0) {
			if (this.activity.messageAdapter == null) {
				this.activity.messageAdapter = new MessageListAdapter(this.activity, this.activity.appContext, list);
				this.activity.messageList.setAdapter(this.activity.messageAdapter);
				return;
			}
			this.activity.messageAdapter.setItems(list);
		} else if ("2".equals(this.mode)) {
			// "2" is the all-messages header, which keeps messageTypeIndex as it is.
			this.activity.messageAdapter.setItems(list);
		}
	}
}
