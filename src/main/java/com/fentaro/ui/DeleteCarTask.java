/*
 * Deletes one car on the server off the UI thread and, on success, deletes the car and its stored
 * picture locally, then reloads the list with LoadCarsTask. The result message is stored in
 * errorMsg in the background and shown by onPostExecute when the delete fails.
 */
package com.fentaro.ui;

import android.os.AsyncTask;
import android.widget.Toast;

import com.quarotor.api.DeleteCarResult;
import com.quarotor.api.TsmClient;

import java.io.File;

final class DeleteCarTask extends
    AsyncTask<Integer, Void, Boolean> {
    DeleteCarTask(CarSelInfo info) {
        carSelInfo = info;
    }

    private String errorMsg;

    @Override
    protected final Boolean doInBackground(
        Integer... params) {
        // params[0] is the carList index chosen in ConfirmDeleteListener; the CarIndex, CarChar
        // and CarNO of that entry identify the car to the server.
        int selectedIndex = params[0];
        Boolean ret = false;
        try {
            TsmClient tc = App.createApiClient();
            DeleteCarResult r = tc
                .deleteCar(
                    carSelInfo.app.mobile,
                    carSelInfo.app.carList
                        .get(selectedIndex).get(
                            "CarIndex"),
                    carSelInfo.app.carList
                        .get(selectedIndex).get(
                            "CarChar"),
                    carSelInfo.app.carList
                        .get(selectedIndex).get(
                            "CarNO"));
            // The server message is kept whether or not the delete succeeded, so a refusal shows
            // the server's own text.
            errorMsg = r.message;
            // The car and its picture are deleted locally only when the server deleted it.
            if (r.success) {
                carSelInfo.app.deleteCarAndActivateNext(carSelInfo.app.mobile,
                    carSelInfo.app.carList.get(
                        selectedIndex).get(
                        "CarIndex"),
                    carSelInfo.app.carList.get(
                        selectedIndex).get(
                        "CarChar"),
                    carSelInfo.app.carList.get(
                        selectedIndex).get(
                        "CarNO"));
                String url = carSelInfo.app.carList
                    .get(selectedIndex).get(
                        "ImageURL");
                // The picture is saved as casDir + "/" + CarNO + ImageURL (Main.onPictureReady).
                File carImage = new File(carSelInfo.app.casDir
                    + "/" + carSelInfo.app.carList.get(selectedIndex).get("CarNO") + url);
                carImage.delete();
                carImage = null;
                url = null;
            }
            ret = r.success;
        } catch (Exception e) {
            // Any exception thrown before ret is set leaves it false and replaces the message with
            // the generic failure string.
            e.printStackTrace();
            this.errorMsg = carSelInfo
                .getString(R.string.message_delete_car_failed);
        }
        return ret;
    }

    @Override
    protected final void onPostExecute(
        Boolean result) {
        super.onPostExecute(result);
        // On success isUpdate is set, so the back button reports a change, and the list is
        // reloaded from the server.
        if (result) {
            CarSelInfo.isUpdate = true;
            new LoadCarsTask(carSelInfo)
                .execute(new Void[] {});
        } else
            Toast.makeText(carSelInfo.context, errorMsg,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    final CarSelInfo carSelInfo;
}
