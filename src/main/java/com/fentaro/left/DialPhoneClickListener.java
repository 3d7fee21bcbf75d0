/*
 * Does the same as DialClickListener and is used for the dial button. When the phone view holds
 * text, it asks the app to show its call dialog for that number.
 */
package com.fentaro.left;

import android.view.View;

final class DialPhoneClickListener implements View.OnClickListener 
{
	final Left_Service_Detail detail;
	DialPhoneClickListener(Left_Service_Detail owner){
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
