/*
 * Saves the checked state of six checkboxes to the default shared preferences, keyed by each box's
 * tag. It then closes the OBD_Info screen and the popup it was given.
 */
package com.fentaro.obd;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

final class SaveSettingsPopupClickListener implements View.OnClickListener {

	/** param infoScreen 监听器的外部类对象 */
	final OBD_Info infoScreen;

	/** param popup popup的对象 */
	private final PopupWindow popup;

	/** 必须有参构造
	 * @param oinf 监听器的外部类对象
	 * @param pop popup的对象
	 */
	SaveSettingsPopupClickListener(OBD_Info oinf, PopupWindow pop) {
		infoScreen = oinf;
		popup = pop;
	}

	/**
	 * 选中少于3个时提示，否则保存复选框状态、关闭页面并关闭popup
	 * @return void
	 */
	@Override
	public final void onClick(View view) {
		// Only the lower bound is checked, so more than three checked boxes are also saved.
		if (infoScreen.checkedCount < 3) {
			Toast.makeText(infoScreen, "请选择3个", 0).show();
		} else {
			// Each tag must be non-null, since its toString is the key, and boxes sharing a tag
			// overwrite each other.
			SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(infoScreen).edit();
			editor.putBoolean(infoScreen.obd1Box.getTag().toString(), infoScreen.obd1Box.isChecked());
			editor.putBoolean(infoScreen.obd2Box.getTag().toString(), infoScreen.obd2Box.isChecked());
			editor.putBoolean(infoScreen.obd4Box.getTag().toString(), infoScreen.obd4Box.isChecked());
			editor.putBoolean(infoScreen.obd3Box.getTag().toString(), infoScreen.obd3Box.isChecked());
			editor.putBoolean(infoScreen.obd5Box.getTag().toString(), infoScreen.obd5Box.isChecked());
			editor.putBoolean(infoScreen.obd6Box.getTag().toString(), infoScreen.obd6Box.isChecked());
			// commit writes synchronously, so the values are stored before the screen closes.
			editor.commit();
			infoScreen.finish();
			// Reached only on a save, so a failed check leaves the popup open.
			popup.dismiss();
		}
	}
}
