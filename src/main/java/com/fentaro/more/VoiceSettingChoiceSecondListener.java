/*
 * Handles an on/off pick in the voice dialog that VoiceSettingListener shows when the stored flag
 * is on. It follows the same steps as VoiceSettingChoiceListener: dismiss, commit
 * pref_vehicle_voice_notify to lan_du_preference, then toast the chosen state.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.Toast;

final class VoiceSettingChoiceSecondListener implements DialogInterface.OnClickListener {
	final VoiceSettingListener owner;
	private final String[] choices;

	VoiceSettingChoiceSecondListener(VoiceSettingListener owner, String[] choices) {
		this.owner = owner;
		this.choices = choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Example: which 0 is "开" and stores true, while which 1 is "关" and stores false, so the
		// next opening preselects off.
		if (choices[which].equals("开")) {
			SharedPreferences prefs = owner.set.getSharedPreferences("lan_du_preference",
					owner.set.MODE_PRIVATE);
			final Editor edit = prefs.edit();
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
