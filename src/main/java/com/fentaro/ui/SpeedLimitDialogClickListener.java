/*
 * Opens the speed limit dialog: 开/关 choices over an EditText, with 确定 and 取消 handled by separate
 * listeners. Main's shared preferences field is pointed at "isSpeedLimit" here, and the choice
 * listeners read the stored limit through that field, so it must be set before they run.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

final class SpeedLimitDialogClickListener implements OnClickListener {
	
	final Main main;
	
	SpeedLimitDialogClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {			
		main.preferences = main.getSharedPreferences("isSpeedLimit",Activity.MODE_PRIVATE);
		// A missing key counts as on, so a fresh install opens with 开 selected and the field
		// filled with 60.
		main.isSpeedLimitOn = main.preferences.getBoolean("open_or_close_speed", true);
		final String[] options = {"开","关"};
		final EditText et = new EditText(main);
		et.setInputType(InputType.TYPE_CLASS_PHONE);
		et.setHeight(100);
		et.setTextSize(25);
		final AlertDialog.Builder builder = new AlertDialog.Builder(main);
		builder.setTitle("请选择").setIcon(R.drawable.icon);	
		if (main.isSpeedLimitOn) {// 默认设置为开
			int k = main.preferences.getInt("speed_limit", 60);
			et.setVisibility(View.VISIBLE);
			if (k == 0) {
				et.setHint("请输入限速值 ");
			} else {
				et.setText(k + "");
			}
			builder.setSingleChoiceItems(options, 0, new SpeedLimitOnChoiceListener(this, options, et));
		} else {// 默认设置为关闭
			et.setVisibility(View.GONE);
			builder.setSingleChoiceItems(options, 1, new SpeedLimitOffChoiceListener(this, options, et));
		}
		builder.setView(et).setPositiveButton("确定", new SpeedLimitConfirmListener(this, et)).setNegativeButton("取消", new SpeedLimitCancelListener(this)).show();
	}
}
