/*
 * Downloads the weather for app.city on a background thread and writes each reply column under its
 * own key twice: to the default SharedPreferences and to the app.prefs map. On the UI thread it
 * reads back from app.prefs to fill the R1 text, the restriction text and icon chosen by Bound,
 * and a car photo whose asset name comes from I1 and the screen width. Any exception there is
 * caught and logged, so the views set before it keep their new values.
 */
package com.fentaro.ui;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.quarotor.api.ApiException;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;

final class WeatherLoader extends AsyncTask {
    final Main activity;

    WeatherLoader(Main activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return loadWeather();
    }

    // Stores the weather forecast both in the shared preferences and in the in-memory map.
    private Void loadWeather() {
        TsmClient apiClient = App.createApiClient();
        try {
            DataReader reader = apiClient.getWeather(this.activity.app.city);
            // Every row writes the same keys, so the last row wins; an empty reply leaves both
            // stores unchanged.
            while (reader.next()) {
                // A new editor is opened and committed per row; commit writes synchronously, which
                // blocks this worker thread rather than the UI thread.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.activity.getBaseContext()).edit();
                edit.putString("Weather", reader.column("Weather").asString());
                edit.putString("Quality", reader.column("Quality").asString());
                edit.putString("Remark", reader.column("Remark").asString());
                edit.putString("WashCar", reader.column("WashCar").asString());
                edit.putString("Bound", reader.column("Bound").asString());
                edit.putString("R1", reader.column("R1").asString());
                edit.putString("W1", reader.column("W1").asString());
                edit.putString("F1", reader.column("F1").asString());
                edit.putString("I1", reader.column("I1").asString());
                edit.putString("M1", reader.column("M1").asString());
                edit.putString("R2", reader.column("R2").asString());
                edit.putString("W2", reader.column("W2").asString());
                edit.putString("F2", reader.column("F2").asString());
                edit.putString("I2", reader.column("I2").asString());
                edit.putString("M2", reader.column("M2").asString());
                edit.putString("R3", reader.column("R3").asString());
                edit.putString("W3", reader.column("W3").asString());
                edit.putString("F3", reader.column("F3").asString());
                edit.putString("I3", reader.column("I3").asString());
                edit.putString("M3", reader.column("M3").asString());
                edit.putString("R4", reader.column("R4").asString());
                edit.putString("W4", reader.column("W4").asString());
                edit.putString("F4", reader.column("F4").asString());
                edit.putString("I4", reader.column("I4").asString());
                edit.putString("M4", reader.column("M4").asString());
                edit.putString("R5", reader.column("R5").asString());
                edit.putString("W5", reader.column("W5").asString());
                edit.putString("F5", reader.column("F5").asString());
                edit.putString("I5", reader.column("I5").asString());
                edit.putString("M5", reader.column("M5").asString());
                edit.commit();
                // app.prefs gets the same values as the preferences file; onPostExecute reads only
                // this map.
                this.activity.app.prefs.put("Weather", reader.column("Weather").asString());
                this.activity.app.prefs.put("Quality", reader.column("Quality").asString());
                this.activity.app.prefs.put("Remark", reader.column("Remark").asString());
                this.activity.app.prefs.put("WashCar", reader.column("WashCar").asString());
                this.activity.app.prefs.put("Bound", reader.column("Bound").asString());
                this.activity.app.prefs.put("R1", reader.column("R1").asString());
                this.activity.app.prefs.put("W1", reader.column("W1").asString());
                this.activity.app.prefs.put("F1", reader.column("F1").asString());
                this.activity.app.prefs.put("I1", reader.column("I1").asString());
                this.activity.app.prefs.put("M1", reader.column("M1").asString());
                this.activity.app.prefs.put("R2", reader.column("R2").asString());
                this.activity.app.prefs.put("W2", reader.column("W2").asString());
                this.activity.app.prefs.put("F2", reader.column("F2").asString());
                this.activity.app.prefs.put("I2", reader.column("I2").asString());
                this.activity.app.prefs.put("M2", reader.column("M2").asString());
                this.activity.app.prefs.put("R3", reader.column("R3").asString());
                this.activity.app.prefs.put("W3", reader.column("W3").asString());
                this.activity.app.prefs.put("F3", reader.column("F3").asString());
                this.activity.app.prefs.put("I3", reader.column("I3").asString());
                this.activity.app.prefs.put("M3", reader.column("M3").asString());
                this.activity.app.prefs.put("R4", reader.column("R4").asString());
                this.activity.app.prefs.put("W4", reader.column("W4").asString());
                this.activity.app.prefs.put("F4", reader.column("F4").asString());
                this.activity.app.prefs.put("I4", reader.column("I4").asString());
                this.activity.app.prefs.put("M4", reader.column("M4").asString());
                this.activity.app.prefs.put("R5", reader.column("R5").asString());
                this.activity.app.prefs.put("W5", reader.column("W5").asString());
                this.activity.app.prefs.put("F5", reader.column("F5").asString());
                this.activity.app.prefs.put("I5", reader.column("I5").asString());
                this.activity.app.prefs.put("M5", reader.column("M5").asString());
            }
        } catch (ApiException apiException) {
            apiException.printStackTrace();
        }
        // An ApiException is only logged, so onPostExecute still runs and shows whatever app.prefs
        // already held.
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute((Void) result);
        try {
            // R1 is shown as it is; a missing key gives a null value here.
            this.activity.brandTextView.setText((CharSequence) this.activity.app.prefs.get("R1"));
            // A non-empty Bound selects the restricted text and in_use icon, an empty one the
            // other pair; a missing Bound makes this line throw, and the catch then skips the
            // photo.
            if (!((String) this.activity.app.prefs.get("Bound")).equals("")) {
                this.activity.mileageTextView.setText("今日限行");
                this.activity.plateIconView.setImageResource(R.drawable.in_use);
            } else {
                this.activity.mileageTextView.setText("今日通行");
                this.activity.plateIconView.setImageResource(R.drawable.out_of_use);
            }
            // Larger screens use the "c_" image set, smaller ones the "b_" set.
            String temp;
            // Widths above 480 use the "c_" set, e.g. 720 gives "c_" and exactly 480 gives "b_".
            if (this.activity.screenWidth > 480) {
                temp = "c_";
            } else {
                temp = "b_";
            }
            // The asset name is the prefix plus I1 with each "gif" replaced by "png", e.g. I1
            // "x.gif" at width 720 gives "c_x.png".
            this.activity.carPhotoView.setImageBitmap(this.activity.app.loadAssetImage(new StringBuilder(String.valueOf(temp)).append(((String) this.activity.app.prefs.get("I1")).replace("gif", "png")).toString(), ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
