/*
 * Opens the alert interval dialog, an EditText prefilled with the stored interval in seconds, with
 * 确定 and 取消 handled by the confirm and cancel listeners.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

final class TimeIntervalDialogClickListener implements OnClickListener {
	
	final Main main;
	
	TimeIntervalDialogClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {			
		main.preferences = main.getSharedPreferences("setting_time_brooklet",Activity.MODE_PRIVATE);
		main.isAlertIntervalOn = main.preferences.getBoolean("SET_TIME_BOROOKLET", true);
		// 自定义一个EditText对象
		int k = main.preferences.getInt("time", 0);
		final EditText et = new EditText(main);
		// Phone input brings up a numeric keypad but can still produce non-digit characters, so
		// the confirm listener parses inside a catch.
		et.setInputType(InputType.TYPE_CLASS_PHONE);
		if (k == 0) {
			et.setHint("请输入时间间隔");
		} else {
			et.setText(k + "");
		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(main);	
		builder.setTitle("请输入时间间隔(单位为秒)").setIcon(R.drawable.icon);
		builder.setView(et).setPositiveButton("确定", new TimeIntervalConfirmListener(this, et)).setNegativeButton("取消", new TimeIntervalCancelListener(this)).show();
	}		
}
