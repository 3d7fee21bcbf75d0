/*
 * Shows a popup listing the violations recorded for the selected car. The plate is built by
 * joining the CarIndex, CarChar and CarNO fields of the selected car, each entry in the app's
 * message list is matched against the same join, and the matching records become the popup's text;
 * its button closes the popup.
 */
package com.fentaro.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

final class ViolationDetailClickListener implements OnClickListener {
	
	final Main main;
	
	ViolationDetailClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {
		final String carFullNO;
		carFullNO = main.app.carList.get(main.app.selectedCarIndex).get("CarIndex") + 
				main.app.carList.get(main.app.selectedCarIndex).get("CarChar") + 
				main.app.carList.get(main.app.selectedCarIndex).get("CarNO");
		// Kept only when no record matches.
		String violationtext = "系统暂未查询到您的违章信息！";
		String topText = "";
		boolean found = false;

		for (int i = 0; i < main.app.messageList.size(); i++) {
			String carFullNOCompare;
			carFullNOCompare = (String)main.app.messageList.get(i).get("CarIndex") + 
					(String)main.app.messageList.get(i).get("CarChar") + 
					(String)main.app.messageList.get(i).get("CarNO");
			if (carFullNO.equals(carFullNOCompare)) {
				// the first matching record replaces the default message
				if (!found) {
					topText = "";
				} else {
					topText = violationtext;
				}
				found = true;
				// Each match appends "OnTime:Record" and a newline; with two matches the text
				// becomes "t1:r1\nt2:r2\n", in list order.
				violationtext = topText + (String)main.app.messageList.get(i).get("OnTime") + ":" + 
						(String)main.app.messageList.get(i).get("Record") + "\n";															
			}
		}
		LayoutInflater inflater = (LayoutInflater)main.getSystemService(Context.LAYOUT_INFLATER_SERVICE);			        
		ViewGroup layout = (ViewGroup)inflater.inflate(R.layout.violation_toast_layout, null,true);       
		// The last argument makes the popup focusable, so it takes key input such as back.
		final PopupWindow window = new PopupWindow(layout, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, true);
		TextView text = (TextView)layout.findViewById(R.id.violationtext);	        		        
		text.setText(violationtext);		
		Button violation_button=(Button)layout.findViewById(R.id.violation_button);        	
		violation_button.setOnClickListener(new PopupDismissClickListener(this, window));        		    
    	// PopupWindow handles outside touches and the back key for dismissal only when a
    	// background is set, so an empty bitmap drawable is given.
    	window.setBackgroundDrawable(new BitmapDrawable());    		
		window.showAtLocation((View) main.dashboardPanel.findViewById(R.id.toast_view), Gravity.CENTER, 0, 0);
    	window.update();

	}

}
