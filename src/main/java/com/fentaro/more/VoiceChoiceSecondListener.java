/*
 * Handles an on/off pick in the voice dialog of a SysVoiceSettingListener owner. It follows the
 * same steps as VoiceChoiceListener: dismiss, commit pref_vehicle_voice_notify to
 * lan_du_preference, then toast which state was chosen.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.Toast;

final class VoiceChoiceSecondListener implements DialogInterface.OnClickListener {
	final SysVoiceSettingListener owner;
	private final String[] choices;

	VoiceChoiceSecondListener(SysVoiceSettingListener owner, String[] choices) {
		this.owner = owner;
		this.choices = choices;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// Example: with choices {"开","关"}, which 1 is "关" and falls to the else branch, storing
		// false.
		if (choices[which].equals("开")) {
			SharedPreferences prefs = owner.activity.getSharedPreferences("lan_du_preference",
					owner.activity.MODE_PRIVATE);
			final Editor edit = prefs.edit();
			edit.putBoolean("pref_vehicle_voice_notify", true);
			// commit writes synchronously, so anything reading the flag sees the new value right
			// after this click.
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
