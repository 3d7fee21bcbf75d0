/*
 * Opens the service station detail screen for the tapped row and passes that row's record through
 * the static Left_Service_Detail.detailInfo.
 */
package com.fentaro.left;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fentaro.model.ServiceStationRecord;
import com.fentaro.ui.R;

final class ServiceItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * The query task; its owner is the Left_Service screen used to start the activity.
	 */
	final ServiceQueryTask owner;

	ServiceItemClickListener(ServiceQueryTask owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView nameView = (TextView)view.findViewById(R.id.textView1);

		// The record is the tag on the row's textView1, and it is assigned before startActivity.
		Left_Service_Detail.detailInfo = (ServiceStationRecord)nameView.getTag();
		owner.owner.startActivity(new Intent(owner.owner.context, Left_Service_Detail.class));	
	}	
}
