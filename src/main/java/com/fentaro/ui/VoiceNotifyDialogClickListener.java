/*
 * Opens a 开/关 dialog for voice notification, preselecting the value stored in "lan_du_preference"
 * and passing taps to the listener that matches that value; Main's preferences field and voice
 * flag are updated as a side effect.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

final class VoiceNotifyDialogClickListener implements OnClickListener {
	
	final Main main;
	
	VoiceNotifyDialogClickListener(Main m) {
		main = m;
	}
	
	@Override
	public void onClick(View v) {			
		main.preferences = main.getSharedPreferences("lan_du_preference", Activity.MODE_PRIVATE);
		// A missing key counts as on, so 开 is preselected on a fresh install.
		main.isVoiceNotify = main.preferences.getBoolean("pref_vehicle_voice_notify", true);
		final String[] options = {"开","关"};
		final AlertDialog.Builder builder = new AlertDialog.Builder(main);
		builder.setTitle("请选择").setIcon(R.drawable.icon);			
		if (!main.isVoiceNotify)// 默认设置为关闭
		{
			builder.setSingleChoiceItems(options,1, 
				   new VoiceNotifyOffChoiceListener(this, options)).show();					 	
		}				            						            
		else// 默认设置为开
		{
			builder.setSingleChoiceItems(options, 0,				
					new VoiceNotifyOnChoiceListener(this, options)).show();
		}		    				
	}		
}
