/*
 * Runs a service station search off the UI thread and shows the results in the Left_Service list.
 * onPreExecute sends code 1 to show the loading dialog. The background step queries by keyword,
 * car type, city, position and order. onPostExecute sends code 2 to close the dialog, sets a new
 * adapter and installs the row click listener. Empty results send code 4 and failures send code 3,
 * both through owner.handler.
 */
package com.fentaro.left;

import android.os.AsyncTask;
import android.os.Message;

import com.car.list.ListItemAdapter;
import com.fentaro.model.ServiceStationRecord;
import com.fentaro.ui.App;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;

import java.util.ArrayList;

final class ServiceQueryTask extends AsyncTask {
	final Left_Service owner;

	ServiceQueryTask(Left_Service owner) {
		super();
		this.owner = owner;
	}

	/**
	 * Returns the parsed records, an empty list when none came back, or null when the query or the
	 * reading threw.
	 */
	private ArrayList queryServices() {
	    ArrayList<ServiceStationRecord> items = new ArrayList<ServiceStationRecord>();
	    TsmClient apiClient = App.createApiClient();	    
	    try {
	    	// Stays empty when the selected car has no Type or an empty one.
	    	String carType = "";
			
			if (owner.app.carList.get(owner.app.selectedCarIndex).get("Type") != null && !owner.app.carList.get(owner.app.selectedCarIndex).get("Type").equals("")){
				carType = owner.app.carList.get(owner.app.selectedCarIndex).get("Type");
			}
			
			// order is the mode the three mode buttons set, 1 to 3.
			DataReader reader = apiClient.getService(owner.keyword, carType, owner.app.city, owner.app.latitude, owner.app.longitude, owner.order);
			while (reader.hasNext()) {
				ServiceStationRecord model = new ServiceStationRecord();
				// Discount is "1" for a station with a discount; the list and the detail show it.
				model.setText1(reader.getField("Discount").asString());
				model.setText3(reader.getField("Company").asString());
				model.setText4(reader.getField("CarType").asString());
				model.setText5(reader.getField("Linker").asString());
				model.setText6(reader.getField("Telphone").asString());
				model.setText7(reader.getField("Address").asString());
				model.setText8(reader.getField("Lng").asString());
				model.setText9(reader.getField("Lat").asString());
				model.setText10(reader.getField("Distance").asString());
				model.setText11(reader.getField("mLevel").asString());
				model.setText12(reader.getField("cLevel").asString());
				model.setText13(reader.getField("Remark").asString());
				items.add(model);
			}
			
			if (items.size() == 0) {
				Message message = new Message();
				message.what = 4;
				owner.handler.sendMessage(message);
			}
	    } catch (Exception ex) {
	    	ex.printStackTrace();
	    	Message message = new Message();
			message.what = 3;
			owner.handler.sendMessage(message);
			// A null result tells onPostExecute to keep the current adapter.
			return null;
	    }
	    
	    return items;	    
	}
		
	@Override
	protected final Object doInBackground(Object... params) {
		return queryServices();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
	    ArrayList<ServiceStationRecord> items = (ArrayList<ServiceStationRecord>)result;
		super.onPostExecute(items);	    
		
		// Sent after a failure too, so the loading dialog closes in that case as well.
		Message message = new Message();
		message.what = 2;
		owner.handler.sendMessage(message);
		
		if (items != null) {
			ListItemAdapter adapter = new ListItemAdapter(owner.context, items);
			owner.listView.setAdapter(adapter);
		}
		
		// Set on every run, including failed ones; each new listener holds this task.
		owner.listView.setOnItemClickListener(new ServiceItemClickListener(ServiceQueryTask.this));				
	}
	
	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		Message message = new Message();
		message.what = 1;
		owner.handler.sendMessage(message);	
	}	
}
