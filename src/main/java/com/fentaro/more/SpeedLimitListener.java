/*
 * Opens the speed limit dialog from More_Set. It loads the stored on flag and limit, inflates
 * layout2_2 for its edit_value field, preselects on or off, and wires the save and cancel buttons.
 * The field's visibility carries the on/off state from the choice listeners to
 * SpeedLimitSaveListener.
 */
package com.fentaro.more;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import com.fentaro.ui.R;

final class SpeedLimitListener implements View.OnClickListener {
	final More_Set set;
	
	SpeedLimitListener(More_Set set) {
		this.set = set;
	}
	
    @Override
    public final void onClick( View v ) {
    	// Reassigning the shared prefs to isSpeedLimit here is what lets the choice listeners read
    	// speed_limit through it later.
    	set.prefs = set.getSharedPreferences("isSpeedLimit", set.MODE_PRIVATE);
    	// A missing key reads as true, so a first opening shows on, with an empty field and the
    	// hint.
    	set.speedLimitOn = set.prefs.getBoolean("open_or_close_speed", true);
		final String[] choices = { "开", "关" };
		//设置弹出框带文本输入框
		LayoutInflater factory = LayoutInflater.from(set);
        final View enterView = factory.inflate(R.layout.layout2_2, null);
        EditText enterValue = (EditText) enterView.findViewById(R.id.edit_value);
        AlertDialog.Builder  builder= new AlertDialog.Builder(set);
        builder.setTitle("请选择").setIcon(R.drawable.flag);
		// Off: the field starts hidden and index 1 is preselected.
		if(!set.speedLimitOn){
			enterValue.setVisibility(View.GONE);
			builder.setSingleChoiceItems(choices, 1, new SpeedLimitChoiceListener(this, choices, enterValue));
			}else{
			// Example: a stored limit of 80 fills the field with "80", while a stored 0 leaves it
			// empty with the hint.
			final int speedLim= set.prefs.getInt("speed_limit", 0);
			enterValue.setVisibility(View.VISIBLE);
			if(speedLim==0){
				enterValue.setHint("请输入限速值 ");
			}else{
				enterValue.setText(speedLim+"");
			}
			builder.setSingleChoiceItems( choices, 0, new SpeedLimitChoiceSecondListener(this, choices, enterValue));
		}
		builder.setView(enterView).setPositiveButton("确定",  new SpeedLimitSaveListener(this, enterValue)).setNegativeButton("取消", new SpeedLimitCancelListener(this)).show();
    }
}
