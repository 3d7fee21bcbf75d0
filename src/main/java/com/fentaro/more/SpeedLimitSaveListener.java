/*
 * Positive button handler of the speed limit dialog. It takes the on/off state from whether the
 * value field is visible and commits the flag and limit to isSpeedLimit. A visible field needs a
 * whole number, and a hidden field stores off with a limit of 0.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class SpeedLimitSaveListener implements DialogInterface.OnClickListener {
	final SpeedLimitListener owner;
	private final EditText input;

	SpeedLimitSaveListener(SpeedLimitListener owner, EditText input) {
		this.owner = owner;
		this.input=input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The dialog is dismissed first, so on empty or bad input it closes anyway and the prompt
		// dialog appears on its own.
		dialog.dismiss();
		SharedPreferences prefs = owner.set.getSharedPreferences("isSpeedLimit", owner.set.MODE_PRIVATE);
		final Editor edit = prefs.edit();
		// Visible means on was picked in the dialog, or on was the stored state and stayed
		// unchanged.
		if (input.getVisibility() == View.VISIBLE) {
			edit.putBoolean("open_or_close_speed", true);
			// Empty input, or text that is not a whole number such as "99999999999", shows a prompt
			// and returns before commit, so the stored values stay unchanged.
			if(input.getText().toString().equals("")){
				new AlertDialog.Builder(owner.set).setTitle("请输入限速值").setMessage("请输入限速值").setPositiveButton("确定", null).show();
				return;
			}else{
				try {
					// Example: "60" stores 60 and then toasts 60, and a signed value such as "-5"
					// also parses and is stored.
					edit.putInt("speed_limit", Integer.parseInt(input.getText().toString()));
				} catch (NumberFormatException e) {
					new AlertDialog.Builder(owner.set).setTitle("请输入限速值").setMessage("请输入限速值").setPositiveButton("确定", null).show();
					return;
				}
				// The text already parsed in the step above, so parsing it again for the toast
				// cannot throw here.
				Toast.makeText(owner.set, "您输入的限速是:" + Integer.parseInt(input.getText().toString()), Toast.LENGTH_SHORT).show();
				
			}
		} else {
			edit.putBoolean("open_or_close_speed", false);
			edit.putInt("speed_limit", Integer.parseInt("0"));
		}
		edit.commit();
	}
}
