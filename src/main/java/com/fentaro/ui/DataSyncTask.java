/*
 * Downloads server changes since app.lastTime in the background, then writes them into five local
 * tables on the UI thread. Each incoming row replaces local rows that share its key fields. The
 * new update time is saved only when the download succeeded. The Welcome screen is finished
 * whether or not anything was written.
 */
package com.fentaro.ui;

import android.content.ContentValues;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.quarotor.api.ApiException;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;
import com.quarotor.api.UpdateResult;

final class DataSyncTask extends AsyncTask<Void, Integer, Void> {
	final Welcome welcome;

	DataSyncTask(Welcome welcome) {
		this.welcome = welcome;
	}

	/**
	 * The readers and lastTime are filled by loadSyncData on the background thread and read only
	 * in onPostExecute, after doInBackground has returned.
	 */
	DataReader safeData;
	DataReader cityData;
	DataReader typeData;
	DataReader specData;
	DataReader nousData;
	String lastTime;

	private Void loadSyncData() {
		TsmClient apiClient = App.createApiClient();
		try {
			Log.e("last_time", String.valueOf(welcome.app.lastTime));
			UpdateResult updateResult = apiClient.getUpdate(welcome.app.lastTime);
			lastTime = updateResult.updateTime;
			safeData = updateResult.safe;
			cityData = updateResult.city;
			typeData = updateResult.carType;
			specData = updateResult.carSpec;
			nousData = updateResult.nous;

		} catch (ApiException ex) {
			// An empty lastTime marks the failed download for the check before the preference
			// write, so the stored time is kept and the next sync asks from the same point.
			lastTime = "";
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadSyncData();
	}

	@Override
	protected void onPostExecute(Void result) {
		super.onPostExecute(result);
		ContentValues values = null;
		try {
			// The tables are processed in a fixed order: safe, city, type, nous, then spec. An
			// exception in any of them skips every table after it, but rows already written stay.
			while (safeData.moveNext()) {
				Log.e("safe Name", safeData.getField("Name").getText());
				values = new ContentValues();
				// For each incoming row, deleteRecord is called once per identifying field value
				// before the new row is inserted; a city's province and a spec's type are shared
				// by other rows and are not used to delete.
				welcome.app.deleteRecord("Code", "BS_Safe", safeData.getField("Code").getText());
				welcome.app.deleteRecord("Name", "BS_Safe", safeData.getField("Name").getText());
				welcome.app.deleteRecord("Tel", "BS_Safe", safeData.getField("Tel").getText());
				Log.e("safe", safeData.getField("Name").getText());
				values.put("Code", safeData.getField("Code").getText());
				values.put("Name", safeData.getField("Name").getText());
				values.put("Tel", safeData.getField("Tel").getText());
				welcome.app.database.insert("BS_Safe", null, values);
			}
			// City rows are keyed by CityName alone. An incoming "X" removes any existing "X" row
			// before it is inserted.
			while (cityData.moveNext()) {
				values = new ContentValues();
				welcome.app.deleteRecord("CityName", "BS_City", cityData.getField("CityName").getText());
				Log.e("city", cityData.getField("CityName").getText());
				values.put("CityName", cityData.getField("CityName").getText());
				values.put("Province", cityData.getField("Province").getText());
				welcome.app.database.insert("BS_City", null, values);
			}
			// A type row with Code "A" and Name "B" first deletes any row whose Code is "A" and
			// any row whose Name is "B". Then it inserts the pair.
			while (typeData.moveNext()) {
				values = new ContentValues();
				welcome.app.deleteRecord("Code", "BS_Type", typeData.getField("Code").getText());
				welcome.app.deleteRecord("Name", "BS_Type", typeData.getField("Name").getText());
				Log.e("type", typeData.getField("Name").getText());
				values.put("Code", typeData.getField("Code").getText());
				values.put("Name", typeData.getField("Name").getText());
				welcome.app.database.insert("BS_Type", null, values);
			}

			while (nousData.moveNext()) {
				values = new ContentValues();
				welcome.app.deleteRecord("Subject", "BS_Nous", nousData.getField("Subject").getText());
				welcome.app.deleteRecord("Contents", "BS_Nous", nousData.getField("Contents").getText());
				welcome.app.deleteRecord("PostTime", "BS_Nous", nousData.getField("PostTime").getText());
				Log.e("BS_Nous", nousData.getField("Subject").getText());
				values.put("Subject", nousData.getField("Subject").getText());
				values.put("Contents", nousData.getField("Contents").getText());
				values.put("PostTime", nousData.getField("PostTime").getText());
				welcome.app.database.insert("BS_Nous", null, values);
			}

			while (specData.moveNext()) {
				values = new ContentValues();
				welcome.app.deleteRecord("Code", "BS_Spec", specData.getField("Code").getText());
				welcome.app.deleteRecord("Name", "BS_Spec", specData.getField("Name").getText());
				Log.e("Spec", specData.getField("Name").getText());
				values.put("Code", specData.getField("Code").getText());
				values.put("Name", specData.getField("Name").getText());
				values.put("Type", specData.getField("Type").getText());
				welcome.app.database.insert("BS_Spec", null, values);
			}
			// The preference is written only after all five tables have gone through without an
			// exception.
			if (!lastTime.equals(""))
				PreferenceManager.getDefaultSharedPreferences(welcome.context).edit().putString("LastTime", lastTime).commit();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs on every path, including after a caught exception, so the welcome screen
		// always closes once the sync ends.
		welcome.finish();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
