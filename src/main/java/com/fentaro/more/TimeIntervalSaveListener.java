/*
 * Positive button handler of the time interval dialog. It parses the typed seconds and, on
 * success, commits the flag as true and the value to setting_time_brooklet. It then toasts the
 * typed text and dismisses the dialog.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.EditText;
import android.widget.Toast;

final class TimeIntervalSaveListener implements DialogInterface.OnClickListener {
	final TimeIntervalListener owner;
	private final EditText input;

	TimeIntervalSaveListener(TimeIntervalListener owner, EditText input) {
		this.owner = owner;
		this.input=input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The editor is opened before the input is checked; on the empty path it is left without
		// commit, so nothing is written.
		SharedPreferences prefs = owner.set.getSharedPreferences("setting_time_brooklet", owner.set.MODE_PRIVATE);
		final Editor edit = prefs.edit();
		// Empty input, or text that is not a whole number such as "1 000", shows a prompt and writes
		// nothing.
		if(input.getText().toString().equals("")){
			new AlertDialog.Builder(owner.set).setTitle("请输入时间间隔").setMessage("请输入时间间隔").setPositiveButton("确定", null).show();
		}else{
			// The flag is put before the parse, but a failed parse returns before commit, so this
			// put is never written on its own.
			edit.putBoolean("SET_TIME_BOROOKLET", true);
			try {
				// Example: "45" stores time 45 and the toast shows 45.
				edit.putInt("time", Integer.parseInt(input.getText().toString()));
			} catch (NumberFormatException e) {
				new AlertDialog.Builder(owner.set).setTitle("请输入时间间隔").setMessage("请输入时间间隔").setPositiveButton("确定", null).show();
				return;
			}
			edit.commit();
			Toast.makeText(owner.set, "您输入时间间隔是：" + input.getText().toString(), Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		}
	}
}
