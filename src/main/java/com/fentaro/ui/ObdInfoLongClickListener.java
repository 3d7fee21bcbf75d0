/*
 * On a long press, copies Main's current readings into static fields of OBD_Info and then opens
 * that activity, so every field is set before the activity starts.
 */
package com.fentaro.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnLongClickListener;

import com.fentaro.obd.OBD_Info;

final class ObdInfoLongClickListener implements OnLongClickListener {
	
	final Main main;
	
	ObdInfoLongClickListener(Main m) {
		main = m;
	}

	@Override
	public boolean onLongClick(View v) {
		OBD_Info.batteryValue = main.fireValue;
		OBD_Info.altitudeValue = main.fuelConsumptionValue;
		OBD_Info.speedValue = main.speedValue;
		OBD_Info.voltageValue = main.batteryValue;
		OBD_Info.tempValue = main.intakeValue;
		OBD_Info.pipeValue = main.pressureValue;
		OBD_Info.flowValue = main.flowValue;
		OBD_Info.turnValue = main.turnValue;
		OBD_Info.waterLevel = main.waterValue;
		main.startActivity(new Intent(main, OBD_Info.class));		
		// Returning false leaves the long press unconsumed.
		return false;
	}	
}
