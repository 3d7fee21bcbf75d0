/*
 * Saves the voice notification choice from its dialog when 关 was preselected: the dialog closes,
 * the chosen boolean is committed under "pref_vehicle_voice_notify" and a toast states the result.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

final class VoiceNotifyOffChoiceListener implements DialogInterface.OnClickListener {
	
	final VoiceNotifyDialogClickListener owner;
	
	private final String[] options;
	
	VoiceNotifyOffChoiceListener(VoiceNotifyDialogClickListener owner, String[] o) {
		this.owner = owner;
		options = o;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();		
		// Matched by label text, so the options array may be reordered as long as "开" stays the
		// same.
		if (options[which].equals("开")) {											
			SharedPreferences lan_du_settings = owner.main.getSharedPreferences("lan_du_preference",Activity.MODE_PRIVATE);
			SharedPreferences.Editor edit = lan_du_settings.edit();
			edit.putBoolean("pref_vehicle_voice_notify", true);
			edit.commit();
			Toast.makeText(owner.main, "您选择了打开语音", Toast.LENGTH_SHORT).show();										
		} else {
			SharedPreferences lan_du_settings = owner.main.getSharedPreferences("lan_du_preference",Activity.MODE_PRIVATE);
			SharedPreferences.Editor edit = lan_du_settings.edit();
			// Stored false makes the dialog preselect 关 and use this listener again on the next
			// click.
			edit.putBoolean("pref_vehicle_voice_notify", false);
			edit.commit();
			Toast.makeText(owner.main, "您选择了关闭语音", Toast.LENGTH_SHORT).show();
		}
	}
}
