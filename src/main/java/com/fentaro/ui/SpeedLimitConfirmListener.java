/*
 * Saves the speed limit dialog's result when 确定 is pressed: whether the input field is visible
 * decides on or off, and on needs a whole number typed in.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

final class SpeedLimitConfirmListener implements DialogInterface.OnClickListener {
	
	final SpeedLimitDialogClickListener owner;

	private final EditText et;

	SpeedLimitConfirmListener(SpeedLimitDialogClickListener owner, EditText e) {
		this.owner = owner;
		et = e;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		SharedPreferences settings_speed = 
				owner.main.getSharedPreferences("isSpeedLimit",Activity.MODE_PRIVATE);
    	// Nothing reaches storage until the final commit, so each early return below leaves the
    	// previous settings untouched, including the on flag.
    	SharedPreferences.Editor editor = settings_speed.edit();
    	// 获得EditText对象的信息
    	if (et.getVisibility() == View.VISIBLE) {   		    		    		    		
    		editor.putBoolean("open_or_close_speed", true);
    		// 判断EditText空间的值
    		if (et.getText().toString().equals("")) {
    			new AlertDialog.Builder(owner.main)  
    			.setTitle("请输入限速值")  
    			.setMessage("请输入限速值")  
    			.setPositiveButton("确定", null)  
    			.show();	
    			return;    			
    		} else {
    			try {
    				// Typing "90" stores 90; a value too large for int, such as "99999999999",
    				// also throws NumberFormatException and lands in the catch.
    				editor.putInt("speed_limit", Integer.parseInt(et.getText().toString()));
    			} catch (NumberFormatException e) {
    				// Text that is not a whole number, such as "80+", gets the same prompt as empty
    				// input and nothing is written.
    				new AlertDialog.Builder(owner.main).setTitle("请输入限速值").setMessage("请输入限速值").setPositiveButton("确定", null).show();
    				return;
    			}
    			Toast.makeText(owner.main, "您输入的限速是:" + Integer.parseInt(et.getText().toString()), Toast.LENGTH_SHORT).show();
    		}
    	} else {
    		// With the field hidden, the limit is switched off and reset to 60 even if a different
    		// value was stored.
    		editor.putBoolean("open_or_close_speed", false);
    		editor.putInt("speed_limit", Integer.parseInt("60"));
    	}
		editor.commit();
	}
}
