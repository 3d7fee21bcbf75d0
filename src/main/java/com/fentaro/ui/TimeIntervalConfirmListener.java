/*
 * Saves the interval, in seconds, typed into the alert interval dialog: empty or non-numeric text
 * only brings up a prompt, while a whole number switches the interval on and is committed.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

final class TimeIntervalConfirmListener implements DialogInterface.OnClickListener {
	
	final TimeIntervalDialogClickListener owner;

	private final EditText et;

	TimeIntervalConfirmListener(TimeIntervalDialogClickListener owner, EditText e) {
		this.owner = owner;
		et = e;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences settings_length = 
				owner.main.getSharedPreferences("setting_time_brooklet",Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings_length.edit();
    	// 获得EditText对象的信息
		if (et.getText().toString().equals("")) {
			new AlertDialog.Builder(owner.main)  
			.setTitle("请输入时间间隔")  
			.setMessage("请输入时间间隔")  
			.setPositiveButton("确定", null)  
			.show();	
		} else {
			editor.putBoolean("SET_TIME_BOROOKLET", true);  
			try {
				// "30" stores 30; "0" is also accepted, but the dialog treats a stored 0 as unset
				// and shows the hint next time.
				editor.putInt("time", Integer.parseInt(et.getText().toString()));
			} catch (NumberFormatException e) {
				// Text that is not a whole number, such as "1 000", gets the same prompt as empty
				// input and nothing is written.
				new AlertDialog.Builder(owner.main).setTitle("请输入时间间隔").setMessage("请输入时间间隔").setPositiveButton("确定", null).show();
				return;
			}
			// The commit comes after parsing, so the on flag is never saved without a valid time.
			editor.commit();
			Toast.makeText(owner.main, "您输入时间间隔是：" + et.getText().toString(), Toast.LENGTH_SHORT).show();
			dialog.dismiss();
		}				
	}
}
