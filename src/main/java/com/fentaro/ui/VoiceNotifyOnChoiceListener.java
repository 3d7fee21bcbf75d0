/*
 * Commits the voice notification choice when 开 was preselected, closing the dialog first, then
 * writing the boolean to the same file and key the dialog reads, then showing a toast.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Same behaviour as VoiceNotifyOffChoiceListener, used when 开 was preselected.
 */
final class VoiceNotifyOnChoiceListener implements DialogInterface.OnClickListener {
	
	final VoiceNotifyDialogClickListener owner;
	
	private final String[] options;
	
	VoiceNotifyOnChoiceListener(VoiceNotifyDialogClickListener owner, String[] o) {
		this.owner = owner;
		options = o;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Tapping the already selected 开 still rewrites true and shows the toast.
		if (options[which].equals("开")) {
			SharedPreferences lan_du_settings = owner.main.getSharedPreferences("lan_du_preference",Activity.MODE_PRIVATE);
			SharedPreferences.Editor edit = lan_du_settings.edit();
			edit.putBoolean("pref_vehicle_voice_notify", true);
			edit.commit();
			Toast.makeText(owner.main, "您选择了打开语音", Toast.LENGTH_SHORT).show();											
		} else {
			SharedPreferences lan_du_settings = owner.main.getSharedPreferences("lan_du_preference",Activity.MODE_PRIVATE);
			SharedPreferences.Editor edit = lan_du_settings.edit();
			edit.putBoolean("pref_vehicle_voice_notify", false);
			// Commit writes synchronously, so a dialog opened straight afterwards already reads
			// false and preselects 关 with the other listener.
			edit.commit();
			Toast.makeText(owner.main, "您选择了关闭语音", Toast.LENGTH_SHORT).show();
		}
	}
}
