/*
 * Opens the voice on/off dialog from More_Set. It reloads the flag from lan_du_preference into the
 * screen's prefs and voiceNotify fields and preselects the stored state. Picks go to one of two
 * choice listeners that both write the same key.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.view.View;
import com.fentaro.ui.R;

final class VoiceSettingListener implements View.OnClickListener {
	final More_Set set;
	
	VoiceSettingListener(More_Set set) {
		this.set = set;
	}
	
    @Override
    public final void onClick( View v ) {
    	set.prefs = set.getSharedPreferences("lan_du_preference", set.MODE_PRIVATE);
        // A missing key reads as true, so a first opening preselects on.
        set.voiceNotify = set.prefs.getBoolean("pref_vehicle_voice_notify", true);
		final String[] choices = { "开", "关" };
		
        AlertDialog.Builder builder = new AlertDialog.Builder(set);
        builder.setTitle("请选择").setIcon(R.drawable.flag);
		if(!set.voiceNotify){
			builder.setSingleChoiceItems(choices, 1, new VoiceSettingChoiceListener(this, choices)).show();
		}else{
			builder.setSingleChoiceItems( choices, 0, new VoiceSettingChoiceSecondListener(this, choices)).show();
		}
		
    }
}
