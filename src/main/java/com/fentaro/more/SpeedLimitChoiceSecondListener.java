/*
 * Handles an on/off pick in the speed limit dialog opened with the limit on. It does the same as
 * SpeedLimitChoiceListener: on shows the field and fills it from speed_limit, while off hides it.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

final class SpeedLimitChoiceSecondListener implements DialogInterface.OnClickListener {
	final SpeedLimitListener owner;
	private final String[] choices;
	private final EditText input;

	SpeedLimitChoiceSecondListener(SpeedLimitListener owner, String[] choices, EditText input) {
		this.owner = owner;
		this.choices = choices;
		this.input=input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (choices[which].equals("开")) {
			final int speedLim= owner.set.prefs.getInt("speed_limit", 0);
			input.setVisibility(View.VISIBLE);
			if(speedLim==0){
				input.setHint("请输入限速值 ");
			}else{
				input.setText(speedLim+"");
			}
		} else {
			// A hidden field is what tells SpeedLimitSaveListener to store the limit as off with a
			// value of 0.
			input.setVisibility(View.GONE);
		}
	}
}
