/*
 * Handles an on/off pick in the voice dialog that VoiceSettingListener shows when the stored flag
 * is off. It dismisses the dialog, commits pref_vehicle_voice_notify to lan_du_preference and
 * toasts the new state.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.Toast;

final class VoiceSettingChoiceListener implements DialogInterface.OnClickListener {
	final VoiceSettingListener owner;
	private final String[] choices;

	VoiceSettingChoiceListener(VoiceSettingListener owner, String[] choices) {
		this.owner = owner;
		this.choices = choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Compares the label, not the index: "开" stores true, and any other label stores false.
		if (choices[which].equals("开")) {
			SharedPreferences prefs = owner.set.getSharedPreferences("lan_du_preference",
					owner.set.MODE_PRIVATE);
			final Editor edit = prefs.edit();
			// Writing the flag here changes what VoiceSettingListener preselects the next time it
			// reads it.
			edit.putBoolean("pref_vehicle_voice_notify", true);
			edit.commit();
			Toast.makeText(owner.set, "您选择了打开语音", Toast.LENGTH_SHORT).show();
		} else {
			SharedPreferences prefs = owner.set.getSharedPreferences("lan_du_preference",
					owner.set.MODE_PRIVATE);
			final Editor edit = prefs.edit();
			edit.putBoolean("pref_vehicle_voice_notify", false);
			edit.commit();
			Toast.makeText(owner.set, "您选择了关闭语音", Toast.LENGTH_SHORT).show();
		}
	}
}
