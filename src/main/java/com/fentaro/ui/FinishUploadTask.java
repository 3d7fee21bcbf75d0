/*
 * Timer task that ends the OBD screen in Main. If a progress dialog exists and main.obdDataReady
 * is false, it only dismisses the dialog. Otherwise it reports the current ReadStatus.status
 * snapshot, when non-empty, for the selected car with the app's mobile number and coordinates,
 * then dismisses the dialog and calls onUploadFinished. In every case it then closes the shared
 * communication service and finishes Main.
 */
package com.fentaro.ui;

import android.util.Log;

import com.quarotor.api.TsmClient;

import java.util.TimerTask;

public final class FinishUploadTask extends TimerTask {

	final Main main;

	public FinishUploadTask(Main main) {
		this.main = main;
	}

	@Override
	public final void run() {
		try {
			if (main.progressDialog != null && !main.obdDataReady) {
				main.progressDialog.dismiss();
			} else {
				main.obdSnapshot = "";
				main.obdSnapshot = ReadStatus.status;
				if (main.obdSnapshot != null && !main.obdSnapshot.equals("")) {
					String codeContent = ";  " + main.obdSnapshot;
					TsmClient tsmApi = App.createApiClient();
					tsmApi.reportCarError(
							main.app.mobile,
							main.app.carList
									.get(main.app.selectedCarIndex).get("CarSpec"),
							codeContent, "OK",
							new StringBuilder(String.valueOf(main.app.latitude))
									.toString(),
							new StringBuilder(String.valueOf(main.app.longitude))
									.toString());
				}
				Log.e("Main start uploadOBDMsg", "上传了当前的obd信息。  finish()");
				if (main.progressDialog != null) {
					main.progressDialog.dismiss();
				}
				main.onUploadFinished();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (Main.communicationService != null) {
			Main.communicationService.close();
		}
		main.finish();
	}
}
