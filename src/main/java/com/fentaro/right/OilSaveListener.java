/*
 * Saves one refuelling entry on click. It reads price, amount and mileage from the Right_Oil
 * inputs, maps the image index to a fuel type and checks the inputs in order. On success it writes
 * a BS_AddOil row, sends the same values with the app's mobile number through the API client, then
 * finishes the screen.
 */
package com.fentaro.right;

import android.content.ContentValues;
import android.view.View;

import com.fentaro.ui.App;
import com.quarotor.api.ApiException;
import com.quarotor.api.TsmClient;

import java.util.Calendar;

final class OilSaveListener implements View.OnClickListener {

	final Right_Oil oil;

	OilSaveListener(Right_Oil oil) {
		this.oil = oil;
	}

	@Override
	public void onClick(View v) {

		String price = oil.priceInput.getText().toString();
		String total = oil.totalInput.getText().toString();
		String mileage = oil.mileageInput.getText().toString();
		String type = "";
		// Indexes 0 to 2 each pick a label, and any other index stores an empty type.
		if (oil.imageIndex == 0) {
			type = "93#";
		} else if (oil.imageIndex == 1) {
			type = "97#";
		} else if (oil.imageIndex == 2) {
			type = "柴油";
		}
		// Input is trimmed first, so spaces alone count as empty, and only the first missing field
		// gets an alert.
		if ( price.trim().toString().equals("")) {
			App.showAlert(oil.context, "请输入今日油价!");

		} else if ( total.trim().toString().equals("")) {
			App.showAlert(oil.context, "请输入加油金额!");
		} else if ( mileage.trim().toString().equals("")) {
			App.showAlert(oil.context, "请输入当前里程!");
		} else {
			Calendar calendar = Calendar.getInstance();
			ContentValues contentValues = new ContentValues();
			contentValues.put("Year", String.valueOf(calendar.get(Calendar.YEAR)));
			// Calendar months count from zero, so a March entry stores "2", and the API call sends
			// the same value.
			contentValues.put("Month", String.valueOf(calendar.get(Calendar.MONTH)));
			contentValues.put("Day", String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
			contentValues.put("Type", type);
			contentValues.put("Price", price);
			contentValues.put("Total", total);
			contentValues.put("Mileage", mileage);
			oil.app.database.insert("BS_AddOil", null, contentValues); 
			TsmClient client = App.createApiClient();

			// An ApiException is only printed, so the local row stays and the screen still closes.
			try {
				client.addOil(oil.app.mobile,String.valueOf(calendar.get(Calendar.YEAR)), String.valueOf(calendar.get(Calendar.MONTH)),String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), type.toString(), price.toString(), total.toString(),mileage.toString());
			} catch (ApiException e) {
				e.printStackTrace();
			}
			oil.finish(); 
		}

	}

}
