/*
 * Saves the checked state of six checkboxes to the default shared preferences, keyed by each box's
 * tag, then closes the OBD_Info screen.
 */
package com.fentaro.obd;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

final class SaveSettingsClickListener implements View.OnClickListener {


	final OBD_Info infoScreen;

	SaveSettingsClickListener(OBD_Info obd_info) {
		infoScreen = obd_info;
	}

	/**
	 * 选中少于3个时提示，否则保存复选框状态并关闭页面
	 * @return void
	 */
	@Override
	public final void onClick(View view) {
		// Only the lower bound is checked, so more than three checked boxes are also saved.
		if (infoScreen.checkedCount < 3) {
			Toast.makeText(infoScreen, "请选择3个", 0).show();
		} else {
			// Each tag must be non-null, since its toString is the key.
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(infoScreen).edit();
			editor.putBoolean(infoScreen.obd1Box.getTag().toString(), infoScreen.obd1Box.isChecked());
			editor.putBoolean(infoScreen.obd2Box.getTag().toString(), infoScreen.obd2Box.isChecked());
			editor.putBoolean(infoScreen.obd4Box.getTag().toString(), infoScreen.obd4Box.isChecked());
			editor.putBoolean(infoScreen.obd3Box.getTag().toString(), infoScreen.obd3Box.isChecked());
			editor.putBoolean(infoScreen.obd5Box.getTag().toString(), infoScreen.obd5Box.isChecked());
			editor.putBoolean(infoScreen.obd6Box.getTag().toString(), infoScreen.obd6Box.isChecked());
			// commit writes synchronously, so the values are stored before finish closes the
			// screen.
			editor.commit();
			infoScreen.finish();
		}
	}
}
