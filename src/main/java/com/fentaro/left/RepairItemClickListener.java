/*
 * Handles a tap on a repair company row. It marks the row as selected, shows the row's phone and
 * address in the screen's detail views, and stores the row's coordinates in the static
 * routeParams.
 */
package com.fentaro.left;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fentaro.model.RepairCompanyRecord;
import com.fentaro.model.ServiceStationRecord;
import com.fentaro.ui.R;

final class RepairItemClickListener implements AdapterView.OnItemClickListener {
	final Left_Help_Repair owner;

	RepairItemClickListener(Left_Help_Repair owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no adapter, the highlight is skipped, but the details still update.
		if (owner.adapter != null) {
			owner.adapter.setSelected(position);
			owner.adapter.notifyDataSetChanged();
		}
		
		TextView nameView = (TextView)view.findViewById(R.id.textView1);
		// The row's RepairCompanyRecord is kept as the tag of its name view.
		RepairCompanyRecord model = (RepairCompanyRecord)nameView.getTag();
		
		owner.nameView.setText(Html.fromHtml("<u>" + model.getText3() + "</u>"));
		owner.addressButton.setText("地址：" + model.getText4());
		// The name and dial buttons call this companyPhone.
		owner.companyPhone = model.getText3();
		// A new record is made on each tap, so only the latest selection's coordinates remain.
		Left_Help_Repair.routeParams = new ServiceStationRecord();
		// Coordinates are stored in microdegrees
		int endX = (int)(Double.parseDouble(model.getText6()) * 1E6);
		// For example, Lat "30.5" gives 30500000; the cast drops any fraction past six places.
		// Latitude goes into endX and longitude into endY.
		int endY = (int)(Double.parseDouble(model.getText5()) * 1E6);
		Left_Help_Repair.routeParams.setLatitude(String.valueOf(endX));
		Left_Help_Repair.routeParams.setLongitude(String.valueOf(endY));
	}	
}
