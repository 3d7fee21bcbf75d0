/*
 * Handles the detail screen's back button. If LoadingClickListener has hidden the panel, it shows
 * the panel again and restores the title; otherwise it finishes the screen.
 */
package com.fentaro.left;

import android.view.View;

final class ToggleDetailClickListener implements android.view.View.OnClickListener
{
	final Left_Service_Detail detail;
	ToggleDetailClickListener(Left_Service_Detail owner){
		detail = owner;
	}
	
	@Override
	public final void onClick(View v) {
		if(!detail.detailShown){
			detail.detailPanel.setVisibility(View.VISIBLE);
			detail.detailButton.setVisibility(View.VISIBLE);
			detail.detailShown = true;
			detail.typeView.setText("维修厂商");
		}
		else if(detail.detailShown){   
			detail.finish();
		}
		
	}
}
