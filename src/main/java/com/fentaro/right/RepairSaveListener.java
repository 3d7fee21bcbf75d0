/*
 * Saves one repair entry on click. It reads amount and mileage, joins the remark fields into one
 * string, and checks the amount and then the mileage for blank input. On success it inserts a
 * BS_Repair row dated today, sends the same values with the app's mobile number through the API
 * client, and finishes the screen.
 */
package com.fentaro.right;

import android.content.ContentValues;
import android.view.View;

import com.fentaro.ui.App;
import com.quarotor.api.ApiException;
import com.quarotor.api.TsmClient;

import java.util.Calendar;

final class RepairSaveListener implements View.OnClickListener {

	final Right_Repair repair;

	RepairSaveListener(Right_Repair repair) {
		this.repair = repair;
	}

	@Override
	public void onClick(View v) {

		String totals = repair.totalInput.getText().toString();
		String mileages = repair.mileageInput.getText().toString();
		// The remark is what the user typed into the three chained fields.
		String remarks = repair.firstRemarkInput.getText().toString()
				+ repair.secondRemarkInput.getText().toString()
				+ repair.thirdRemarkInput.getText().toString();
		// Input is trimmed, so whitespace alone counts as blank, and the remark is allowed to be
		// empty.
		if ("".equals(totals.trim().toString())) {
			App.showAlert(repair.context, "请输入金额!");
		} else if ("".equals(mileages.trim().toString())) {
			App.showAlert(repair.context, "请输入里程!");
		} else {
			Calendar calendar = Calendar.getInstance();
			ContentValues contentValues = new ContentValues();
			contentValues.put("Year", String.valueOf(calendar.get(Calendar.YEAR)));
			// Calendar months count from zero, so March is stored and sent as "2".
			contentValues.put("Month", String.valueOf(calendar.get(Calendar.MONTH)));
			contentValues.put("Day", String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
			contentValues.put("Total", totals);
			contentValues.put("Mileage", mileages);
			contentValues.put("Remark", remarks);
			repair.app.database.insert("BS_Repair", null, contentValues);
			
			TsmClient client;
			client = App.createApiClient();
			// A failed call is only printed, and by then the local row is already saved and the
			// screen still closes.
			try {
				client.submitRepair(repair.app.mobile,String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH)),String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), totals.toString(), mileages.toString(), remarks);
			} catch (ApiException e) {
				e.printStackTrace();
			}
			repair.finish();
		}

	}

}
