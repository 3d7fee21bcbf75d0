/*
 * Opens the start guide on/off dialog from More_SysSet, preselecting the state stored under
 * is_start_activity_true_of_false in is_start_app_activity. GuideChoiceListener handles the pick
 * when the stored state is off, and GuideChoiceOpenListener handles it when it is on.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import com.fentaro.ui.R;

final class StartActivityListener implements View.OnClickListener {
	final More_SysSet sysSet;
	
	StartActivityListener(More_SysSet sysSet) {
		this.sysSet = sysSet;
	}
	
    @Override
    public final void onClick( View v ) {
    	SharedPreferences prefs = sysSet.getSharedPreferences("is_start_app_activity", sysSet.MODE_PRIVATE);
    	// A missing key reads as true, so a first opening preselects on.
    	boolean start = prefs.getBoolean("is_start_activity_true_of_false", true);
		final String[] choices = { "开", "关" };
        AlertDialog.Builder  builder= new AlertDialog.Builder(sysSet);
        builder.setTitle("请选择").setIcon(R.drawable.flag);
        if(!start){
        	 builder.setSingleChoiceItems(choices, 1, new GuideChoiceListener(this, choices)).show();
        }else{
        	builder.setSingleChoiceItems(choices, 0, new GuideChoiceOpenListener(this, choices)).show();
        }
    }
}
