/*
 * Reloads the user's cars from the server into the local BS_Car table and app.itemList, then
 * refreshes carListView. The background step first deletes each image file named in BS_Car. It
 * then fetches the car info, empties the table and itemList, and writes one itemList map and one
 * table row for each car returned. onPostExecute, on the UI thread, calls app.loadCarList and
 * binds a new CarListAdapter over app.carList.
 */
package com.fentaro.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.AsyncTask;
import android.util.Log;

import com.car.list.CarListAdapter;
import com.quarotor.api.ApiException;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

final class LoadCarsTask extends
    AsyncTask<Void, Void, Void> {
    LoadCarsTask(CarSelInfo info) {
        carSelInfo = info;
    }

    @Override
    protected final Void doInBackground(
        Void... args) {
        TsmClient tc = App.createApiClient();
        DataReader reader = null;
        try {
            Cursor cursor = carSelInfo.app.database
                .rawQuery(
                    "select ImageURL from BS_Car",
                    null);
            File f = null;
            String url = null;
            // ImageURL is used here as a full file path; paths that do not exist are skipped.
            while (cursor.moveToNext()) {
                url = cursor
                    .getString(cursor
                        .getColumnIndex("ImageURL"));
                f = new File(url);
                if (f.exists())
                    f.delete();
                f = null;
                url = null;
            }
            cursor.close();
            cursor = null;
            // The table is emptied only after getCarInfo returns, so an ApiException from it
            // leaves BS_Car and itemList as they were.
            reader = tc.getCarInfo(carSelInfo.app.mobile);
            carSelInfo.app.database
                .execSQL("delete from BS_Car");
            carSelInfo.app.itemList.clear();
            Map<String, String> itemMap = null;
            ContentValues values = null;

            // Each car gives a short map for itemList (CarIndex, CarChar, CarNO, FSInfor, FSWarn)
            // and a full row for BS_Car tagged with the user's mobile.
            while (reader.next()) {
                itemMap = new HashMap<String, String>();
                itemMap.put("CarIndex", reader
                    .get("CarIndex").getString());
                itemMap.put("CarChar", reader.get(
                    "CarChar").getString());
                itemMap.put("CarNO", reader.get("CarNO").getString());
                itemMap.put("FSInfor", reader.get(
                    "FSInfor").getString());
                // FSWarn is stored by concatenating the raw value onto an empty string, so a null
                // value becomes the text "null".
                itemMap.put("FSWarn", "" + reader.get("FSWarn").getValue());
                carSelInfo.app.itemList.add(itemMap);
                itemMap = null;
                values = new ContentValues();
                values.put("Mobile", carSelInfo.app.mobile);
                values.put("TypeName", reader.get("TypeName").getString());
                values.put("SpecName", reader.get("SpecName").getString());
                values.put("CarSpec", reader.get("CarSpec").getString());
                values.put("CarIndex", reader.get("CarIndex").getString());
                values.put("CarChar", reader.get("CarChar").getString());
                values.put("CarNO", reader.get("CarNO").getString());
                values.put("EngCode", reader.get("EngCode").getString());
                values.put("CarCode", reader.get("CarCode").getString());
                values.put("Company", reader.get("Company").getString());
                values.put("Mileage", reader.get("Mileage").getString());
                values.put("Active", reader.get("Active").getString());
                values.put("Violate", reader.get("Violate").getString());
                values.put("ImageURL", reader.get("ImageURL").getString());
                values.put("HotLine", reader.get("HotLine").getString());
                Log.e("TypeName", (reader.get("TypeName").getString()));
                carSelInfo.app.database
                    .insert(
                        "BS_Car",
                        null,
                        values);
                values = null;
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onPostExecute(
        Void result) {
        super.onPostExecute(result);
        // This runs on the UI thread, which is why the adapter is replaced here and not in
        // doInBackground.
        carSelInfo.app.loadCarList();
        carSelInfo.carListView
            .setAdapter(new CarListAdapter(
                carSelInfo.context, carSelInfo.app.carList));
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    final CarSelInfo carSelInfo;
}
