/*
 * Loads repair companies for the help screen in the background and picks the first one as the
 * route destination. Records fill owner.items, and the first record's coordinates go to destLat
 * and destLng. Its name, shortened if long, goes to owner.handler as message code 2 under the
 * "Company" key, and then owner.searchDrivingRoute starts the route search. Any exception sends
 * code 1 instead and skips the route search.
 */
package com.fentaro.left;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.fentaro.model.RepairCompanyRecord;
import com.fentaro.ui.App;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;

final class HelpQueryTask extends AsyncTask {
	final Left_Help owner;

	HelpQueryTask(Left_Help owner) {
		super();
		this.owner = owner;
	}

	private Void loadCompany() {		
		// Cleared first, so a reload on return does not append the same companies again.
		owner.items.clear();
		TsmClient apiClient = App.createApiClient();		
		try {
			// Queries by city, by the Type of the selected car and by the current latitude and
			// longitude.
			DataReader reader = apiClient.getRepair(owner.app.city, owner.app.carList.get(owner.app.selectedCarIndex).get("Type"), owner.app.latitude, owner.app.longitude);
			while (reader.hasNext()) {
				RepairCompanyRecord model = new RepairCompanyRecord();
				model.setText1(reader.getField("Company").asString());
				model.setText2(reader.getField("Linker").asString());
				model.setText3(reader.getField("Telphone").asString());
				model.setText4(reader.getField("Address").asString());
				model.setText5(reader.getField("Lng").asString());
				model.setText6(reader.getField("Lat").asString());
				model.setText7(reader.getField("Distance").asString());
				model.setText8(reader.getField("mLevel").asString());
				model.setText9(reader.getField("cLevel").asString());
				model.setText10(reader.getField("Remark").asString());
				owner.items.add(model);
			}
			
			if (owner.items.size() > 0) {
				owner.routeInfo = (RepairCompanyRecord) owner.items.get(0);
				// Text6 holds Lat and Text5 holds Lng; a value that does not parse as a double
				// throws and goes to the catch.
				owner.destLat = Double.parseDouble(owner.routeInfo.getText6()); 
				owner.destLng = Double.parseDouble(owner.routeInfo.getText5());
				
				Log.e("endX...", owner.routeInfo.getText6() + "");
				Log.e("endY....", owner.routeInfo.getText5() + "");
				String content;
				
				// Names over 15 characters keep their first 13 plus "..."; for example, 20
				// characters become 16, while a 15-character name stays whole.
				if (owner.routeInfo.getText1().length() > 15){
					content = owner.routeInfo.getText1().subSequence(0, 13) + "...";
				} else {
					content = owner.routeInfo.getText1(); 
				}
				
				Message message = new Message();
				message.what = 2;
				Bundle bundle = new Bundle();
				bundle.putString("Company", content);
				message.setData(bundle);
				owner.handler.sendMessage(message);
			} else {
				Message message = new Message();
				message.what = 2;
				Bundle bundle = new Bundle();
				// With no companies, the same code 2 carries a not-found text in place of a name.
				bundle.putString("Company", "暂未找到相关数据！");
				message.setData(bundle);
				owner.handler.sendMessage(message);
			}
			
			// Runs after either message, including when no company was found.
			owner.searchDrivingRoute();
		} catch (Exception ex) {
			ex.printStackTrace();
			Message message = new Message();
			message.what = 1;
			owner.handler.sendMessage(message);
		}
		
		return null;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return loadCompany();		
	}
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
