package com.fentaro.left;

import android.view.View;

/**
 * When the phone view holds text, asks the app to show its call dialog for that number, using
 * Left_Service_Detail's static context.
 */
final class DialClickListener implements View.OnClickListener 
{
	final Left_Service_Detail detail;
	DialClickListener(Left_Service_Detail owner){
		detail = owner;
	}
	
	@Override
	public final void onClick(View v) {
		// Empty phone text does nothing, so no dialog opens.
		if(detail.phoneView.getText().toString() != null && !detail.phoneView.getText().toString().equals("")){
			detail.app.showCallDialog(Left_Service_Detail.context, detail.phoneView.getText().toString());
		}
	}
}
