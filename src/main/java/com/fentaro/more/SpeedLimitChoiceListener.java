/*
 * Handles an on/off pick in the speed limit dialog opened with the limit off. Picking on shows the
 * value field and fills it from speed_limit, while off hides it; nothing is saved until the
 * positive button.
 */
package com.fentaro.more;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

final class SpeedLimitChoiceListener implements DialogInterface.OnClickListener {
	final SpeedLimitListener owner;
	private final String[] choices;
	private final EditText input;
	SpeedLimitChoiceListener(SpeedLimitListener owner, String[] choices, EditText input) {
		this.owner = owner;
		this.choices = choices;
		this.input = input;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (choices[which].equals("开")) {
			// Reads through set.prefs, which SpeedLimitListener pointed at isSpeedLimit before
			// showing the dialog; a 0 there means no stored limit, so the hint is shown.
			final int speedLim= owner.set.prefs.getInt("speed_limit", 0);
			input.setVisibility(View.VISIBLE);
			if(speedLim==0){
				input.setHint("请输入限速值 ");
			}else{
				input.setText(speedLim+"");
			}
		} else {
			input.setVisibility(View.GONE);
		}
	}
}
