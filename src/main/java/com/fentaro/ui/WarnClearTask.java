/*
 * Asks the server on a background thread to clear the warning of the car at app.selectedCarIndex,
 * passing its plate parts and the user's mobile number. On a true reply it sets FSWarn to "0" in
 * every matching app.itemList entry and shows the plain status text, using the same plate key as
 * CarListLoader.
 */
package com.fentaro.ui;

import android.os.AsyncTask;

import com.quarotor.api.ApiException;

import java.util.Iterator;
import java.util.Map;

final class WarnClearTask extends AsyncTask {
    final Main activity;

    WarnClearTask(Main activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return clearWarning();
    }

    // Asks the server to clear the warning of the selected car.
    private Boolean clearWarning() {
        // Starts false so that a failed call leaves onPostExecute with a false result rather than
        // null.
        Boolean cleared = false;
        try {
            // selectedCarIndex is read on the worker thread and must index a car in carList, or
            // get throws.
            cleared = Boolean.valueOf(App.createApiClient().updateWarn(this.activity.app.mobile, this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarIndex"), this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarChar"), this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarNO")));
        } catch (ApiException e) {
            e.printStackTrace();
            cleared = false;
        }
        return cleared;
    }

    @Override
    protected final void onPostExecute(Object result) {
        Boolean bool = (Boolean) result;
        super.onPostExecute(bool);
        // A false reply, including one caused by an ApiException, leaves itemList and the status
        // view as they were.
        if (bool.booleanValue()) {
            String carchar = new StringBuilder(String.valueOf(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarIndex"))).append(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarChar")).append(this.activity.app.carList.get(this.activity.app.selectedCarIndex).get("CarNO")).toString();
            Iterator it = this.activity.app.itemList.iterator();
            while (it.hasNext()) {
                Map map = (Map) it.next();
                // The loop does not stop at a match, so every entry with the same key is reset.
                if (carchar.equals(new StringBuilder(String.valueOf((String) map.get("CarIndex"))).append((String) map.get("CarChar")).append((String) map.get("CarNO")).toString())) {
                    map.put("FSWarn", "0");
                    this.activity.faultStatusText.setText("正常");
                    this.activity.faultStatusText.setBackgroundDrawable(null);
                }
            }
        }
    }
}
