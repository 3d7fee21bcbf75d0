/*
 * Sends a new car to the remote API away from the UI thread and reports the outcome. onPreExecute
 * shows a progress dialog that cannot be cancelled. doInBackground passes the user's mobile and
 * the map values to addCar. onPostExecute dismisses the dialog, shows a toast, and on success sets
 * CarSelInfo.isUpdate before leaving the page. The message field carries text from the worker
 * thread to onPostExecute.
 */
package com.fentaro.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.util.Map;

final class CarAddRegisterTask extends AsyncTask<Map<String, String>, Void, Boolean> {

    String message;
    final CarAddInfo activity;
    ProgressDialog progressDialog = null;

    CarAddRegisterTask(CarAddInfo activity) {
        this.activity = activity;
    }

    private Boolean submitCar(Map<String, String>... params) {
        Map<String, String> map = params[0];
        Boolean success = false;
        try {
            com.quarotor.api.AddCarResult apiResult = App.createApiClient().addCar(activity.app
                    .mobile, map.get("Code"), map.get("Index"), map.get("Char"), map
                    .get("CarNO"), map.get("EngCode"), map.get("CarCode"), map.get("Company"), map.get("Mileage"));
            // Written on the worker thread and read in onPostExecute on the UI thread; on any
            // exception it becomes the network error string instead.
            message = apiResult.message;
            success = apiResult.success;
        } catch (Exception e) {
            e.printStackTrace();
            message = activity.getString(R.string.Net_Error);
            success = false;
        }
        return success;
    }

    @Override
    protected final Boolean doInBackground(Map<String, String>... params) {
        return submitCar(params);
    }

    @Override
    protected final void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        progressDialog.dismiss();
        if (result) {
            // A null action shows the server's message, and "register" or "Supply" show fixed
            // text; any other action shows no toast but still sets the flag and finishes.
            if (activity.action == null) {
                Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
            } else if (activity.action.equals("register")) {
                Toast.makeText(activity.context, "\u6ce8\u518c\u6210\u529f", Toast.LENGTH_SHORT).show();
            } else if (activity.action.equals("Supply")) {
                Toast.makeText(activity.context, "\u8d44\u6599\u5df2\u5b8c\u5584", Toast.LENGTH_SHORT).show();
            }
            CarSelInfo.isUpdate = true;
            // "Supply" opens Main without finishing this page; every other action closes it.
            if (activity.action != null && activity.action.equals("Supply")) {
                Log.i("dd", "supply");
                activity.startActivity(new Intent(activity.context, Main.class));
            } else {
                activity.finish();
            }
        } else {
            // On failure the page stays open, showing the server message or the network error.
            Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(activity.context);
        progressDialog.setMessage("\u6b63\u5728\u53d1\u9001\u6570\u636e......");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
}
