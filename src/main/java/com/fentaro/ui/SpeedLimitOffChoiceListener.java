/*
 * Reacts to tapping 开 or 关 in the speed limit dialog without closing it, showing the input field
 * for 开 and hiding it for 关, so the confirm listener can read the choice from the field's
 * visibility.
 */
package com.fentaro.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

final class SpeedLimitOffChoiceListener implements DialogInterface.OnClickListener {
	
	final SpeedLimitDialogClickListener owner;
	
	private final String[] options;
	
	private final EditText et;
	
	SpeedLimitOffChoiceListener(SpeedLimitDialogClickListener owner, String[] o, EditText e) {
		this.owner = owner;
		options = o;
		et = e;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (options[which].equals("开")) {
			int k = owner.main.preferences.getInt("speed_limit", 60);
			et.setVisibility(View.VISIBLE);
			if (k == 0) {
				et.setHint("请输入限速值 ");
			} else {
				// Re-selecting 开 overwrites any typed text with the stored limit.
				et.setText(k + "");
			}
		} else {
			et.setVisibility(View.GONE);
		}
	}
}
