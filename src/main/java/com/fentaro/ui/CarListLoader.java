/*
 * Loads the car list for app.mobile on a background thread and rebuilds two stores from the same
 * reply: the BS_Car table with the full record per car, and app.itemList with plate parts and the
 * fault level. On the UI thread it then calls app.loadCarList, posts the car image runnable, and
 * fills the plate, violation and fault views for the car at app.selectedCarIndex. The fault view
 * is set by matching the selected car's plate key against itemList, so itemList must be filled by
 * loadCars before onPostExecute reads it.
 */
package com.fentaro.ui;

import android.content.ContentValues;
import android.os.AsyncTask;
import android.util.Log;

import com.quarotor.api.ApiException;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

final class CarListLoader extends AsyncTask {
	final Main activity;

	CarListLoader(Main activity) {
		this.activity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadCars();
	}

	// Replaces the cached car table with the list returned by the server.
	private Void loadCars() {
		TsmClient apiClient = App.createApiClient();
		try {
			// The request runs before anything is deleted, so an ApiException here leaves BS_Car
			// and itemList as they were; one thrown later from reader.next keeps only the rows
			// inserted so far.
			DataReader reader = apiClient.getCarInfo(this.activity.app.mobile);
			// The table and the list are cleared together so each reply row goes into both and
			// they hold the same cars.
			this.activity.app.database.execSQL("delete from BS_Car");
			this.activity.app.itemList.clear();
			while (reader.next()) {
				Map map = new HashMap();
				map.put("CarIndex", reader.column("CarIndex").asString());
				map.put("CarChar", reader.column("CarChar").asString());
				map.put("CarNO", reader.column("CarNO").asString());
				map.put("FSInfor", reader.column("FSInfor").asString());
				// FSWarn is read as an int and stored as its decimal text, e.g. 2 becomes "2",
				// which is the form onPostExecute compares against "0", "1" and "2".
				map.put("FSWarn", new StringBuilder(String.valueOf(reader.column("FSWarn").asInt())).toString());
				this.activity.app.itemList.add(map);
				ContentValues contentValues = new ContentValues();
				// Each row is tagged with the current mobile number as well as the reply columns.
				contentValues.put("Mobile", this.activity.app.mobile);
				contentValues.put("TypeName", reader.column("TypeName").asString());
				contentValues.put("SpecName", reader.column("SpecName").asString());
				contentValues.put("CarSpec", reader.column("CarSpec").asString());
				contentValues.put("CarIndex", reader.column("CarIndex").asString());
				contentValues.put("CarChar", reader.column("CarChar").asString());
				contentValues.put("CarNO", reader.column("CarNO").asString());
				contentValues.put("EngCode", reader.column("EngCode").asString());
				contentValues.put("CarCode", reader.column("CarCode").asString());
				contentValues.put("Company", reader.column("Company").asString());
				contentValues.put("Mileage", reader.column("Mileage").asString());
				contentValues.put("Active", reader.column("Active").asString());
				contentValues.put("Violate", reader.column("Violate").asString());
				contentValues.put("ImageURL", reader.column("ImageURL").asString());
				contentValues.put("HotLine", reader.column("HotLine").asString());
				this.activity.app.database.insert("BS_Car", null, contentValues);
			}
		} catch (ApiException apiException) {
			apiException.printStackTrace();
		}
		return null;
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		Log.v("Download", "----------------------");
	}

	@Override
	protected final void onPostExecute(Object obj) {
		super.onPostExecute((Void) obj);
		// carList must be reloaded before the lines below index it, and selectedCarIndex must be a
		// valid index into it or get throws.
		this.activity.app.loadCarList();
		this.activity.uiHandler.post(this.activity.carImageRunnable);
		// The plate is shown as CarIndex + CarChar + "-" + CarNO, e.g. parts "A", "B", "123" give
		// "AB-123".
		this.activity.plateTextView.setText(new StringBuilder(String.valueOf(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarIndex"))).append(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarChar")).append("-").append(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarNO")).toString());
		this.activity.violateText.setText(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("Violate"));
		// The match key is the same three parts without the dash, built the same way as the key
		// for each itemList entry below.
		String carchar = new StringBuilder(String.valueOf(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarIndex"))).append(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarChar")).append(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarNO")).toString();
		// Show the fault state of the selected car.
		Iterator it = this.activity.app.itemList.iterator();
		while (it.hasNext()) {
			Map map = (Map) it.next();
			if (carchar.equals(new StringBuilder(String.valueOf((String) map.get("CarIndex"))).append((String) map.get("CarChar")).append((String) map.get("CarNO")).toString())) {
				String fs = (String) map.get("FSWarn");
				// "0" clears the background and shows the plain status text, "1" and "2" clear the
				// text and show one of two warning drawables; any other value leaves the view as
				// it was. The loop does not stop at a match, so the last matching entry decides.
				if ("0".equals(fs)) {
					this.activity.faultStatusText.setText("正常");
					this.activity.faultStatusText.setBackgroundDrawable(null);
				} else if ("1".equals(fs)) {
					this.activity.faultStatusText.setText("");
					this.activity.faultStatusText.setBackgroundResource(R.drawable.warning_thin);
				} else if ("2".equals(fs)) {
					this.activity.faultStatusText.setText("");
					this.activity.faultStatusText.setBackgroundResource(R.drawable.warning_error);
				}
			}
		}
	}
}
