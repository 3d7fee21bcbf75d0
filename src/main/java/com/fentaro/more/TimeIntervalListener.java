/*
 * Opens the time interval dialog from More_Set. It reads the stored interval in seconds into a new
 * EditText placed in the dialog, and it wires save and cancel handlers that write to the same
 * setting_time_brooklet file.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import com.fentaro.ui.R;

final class TimeIntervalListener implements View.OnClickListener {
	final More_Set set;
	
	TimeIntervalListener(More_Set set) {
		this.set = set;
	}
	
    @Override
    public final void onClick( View v ) {
    	
    	set.prefs=set.getSharedPreferences("setting_time_brooklet", set.MODE_PRIVATE);
    	final int time = set.prefs.getInt("time", 0);
    	final EditText enterValue=new EditText(set);
    	// The phone input type brings up a keypad that still allows symbols such as * and #; the
    	// save handler's parse rejects such text.
    	enterValue.setInputType(InputType.TYPE_CLASS_PHONE);
    	// Example: a stored 30 shows "30", while a 0 or a missing key shows the hint.
    	if(time==0){
    		enterValue.setHint("请输入时间间隔");
    	}else{
    		enterValue.setText(""+time);
    	}
        AlertDialog.Builder  builder= new AlertDialog.Builder(set);
        builder.setTitle("请输入时间间隔(单位为秒)").setIcon(R.drawable.flag);
        builder.setView(enterValue).setPositiveButton("确定",  new TimeIntervalSaveListener(this, enterValue)).setNegativeButton("取消", new TimeIntervalCancelListener(this)).show();
    }
}
