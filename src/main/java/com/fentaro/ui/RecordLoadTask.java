/*
 * Fetches records for the app's mobile number in the background and refills app.messageList with
 * one map per row, keyed by six column names. The list is cleared only after getViolate returns,
 * so a failed request leaves the old entries, and an exception while reading rows keeps those
 * added so far. Nothing is returned.
 */
package com.fentaro.ui;

import android.os.AsyncTask;
import android.util.Log;

import com.quarotor.api.TsmClient;
import com.quarotor.api.DataReader;

import java.util.HashMap;
import java.util.Map;

final class RecordLoadTask extends AsyncTask<Object, Object, Object> {

	final App app;
	RecordLoadTask(App app) {
		this.app = app;
	}

	private Void loadRecords() {
		TsmClient client = App.createApiClient();
		DataReader reader;
		try {
			reader = client.getViolate(app.mobile);
			app.messageList.clear();

			while (reader.moveNext()) {
				Map<String, Object> item = new HashMap<String, Object>();
				item.put("CarIndex", reader.getField("CarIndex").getString());
				item.put("CarChar", reader.getField("CarChar").getString());
				item.put("CarNO", reader.getField("CarNO").getString());
				item.put("OnTime", reader.getField("OnTime").getString());
				item.put("Record", reader.getField("Record").getString());
				item.put("State", reader.getField("State").getString());
				Log.v("RECORD", reader.getField("Record").getString());
				app.messageList.add(item);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return loadRecords();
	}

}
