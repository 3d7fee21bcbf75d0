/*
 * Opens a 开/关 dialog for the start guide setting, preselecting the value stored under
 * "is_start_activity_true_of_false" and handing the tap to a listener chosen by that value.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

final class StartGuideDialogClickListener implements OnClickListener {
	
	final Main main;
	
	StartGuideDialogClickListener(Main m) {
		main = m;
	}
	
	@Override
	public void onClick(View v) {			
		main.preferences = main.getSharedPreferences("is_start_app_activity", Activity.MODE_PRIVATE);
		// A missing key counts as on, so 开 (index 0) is preselected until the user turns it off.
		main.isStartGuideOn = main.preferences.getBoolean("is_start_activity_true_of_false", true);
		final String[] options = {"开","关"};
		final AlertDialog.Builder builder = new AlertDialog.Builder(main);	
		builder.setTitle("请选择").setIcon(R.drawable.icon);
		if (!main.isStartGuideOn) {// 默认设置为关闭
			builder.setSingleChoiceItems(options, 1,new StartGuideOffChoiceListener(this,options)).show();
		} else {// 默认设置为开
			builder.setSingleChoiceItems(options, 0,new StartGuideOnChoiceListener(this,options)).show();
		}	
	}		
}
