/*
 * Opens a two-item on/off dialog for the vehicle voice notification setting, with the current
 * state pre-checked. The state comes from pref_vehicle_voice_notify in lan_du_preference, and a
 * missing key counts as on.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import com.fentaro.ui.R;

final class SysVoiceSettingListener
implements View.OnClickListener {
    final More_SysSet activity;

    SysVoiceSettingListener(More_SysSet sysSet) {
         this.activity = sysSet;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences sp = this.activity.getSharedPreferences("lan_du_preference", Context.MODE_PRIVATE);
        boolean isVoiceOpen = sp.getBoolean("pref_vehicle_voice_notify", true);
        String[] items = new String[]{"\u5f00", "\u5173"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("\u8bf7\u9009\u62e9").setIcon(R.drawable.theme_flag);
        // When the setting is off, index 1 is pre-checked and VoiceChoiceListener handles the
        // pick; when it is on, index 0 is pre-checked and VoiceChoiceSecondListener handles it.
        if (!isVoiceOpen) {
            builder.setSingleChoiceItems(items, 1, new VoiceChoiceListener(this, items)).show();
        } else {
            builder.setSingleChoiceItems(items, 0, new VoiceChoiceSecondListener(this, items)).show();
        }
    }
}
