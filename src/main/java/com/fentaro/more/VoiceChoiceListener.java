/*
 * Handles an on/off pick in the voice dialog of a SysVoiceSettingListener owner. It dismisses the
 * dialog, commits pref_vehicle_voice_notify to lan_du_preference and toasts the new state, using
 * the owner's activity field as the context for preferences and toasts.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.Toast;

final class VoiceChoiceListener implements DialogInterface.OnClickListener {
	final SysVoiceSettingListener owner;
	private final String[] choices;

	VoiceChoiceListener(SysVoiceSettingListener owner, String[] choices) {
		this.owner = owner;
		this.choices = choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Matches on the label rather than the index, so it relies on the choices array holding
		// "开" for on; any other label stores false.
		if (choices[which].equals("开")) {
			SharedPreferences prefs = owner.activity.getSharedPreferences("lan_du_preference",
					owner.activity.MODE_PRIVATE);
			final Editor edit = prefs.edit();
			// VoiceSettingChoiceListener writes the same file and key from More_Set, so both
			// screens share a single voice flag.
			edit.putBoolean("pref_vehicle_voice_notify", true);
			edit.commit();
			Toast.makeText(owner.activity, "您选择了打开语音", Toast.LENGTH_SHORT).show();
		} else {
			SharedPreferences prefs = owner.activity.getSharedPreferences("lan_du_preference",
					owner.activity.MODE_PRIVATE);
			final Editor edit = prefs.edit();
			edit.putBoolean("pref_vehicle_voice_notify", false);
			edit.commit();
			Toast.makeText(owner.activity, "您选择了关闭语音", Toast.LENGTH_SHORT).show();
		}
	}
}
