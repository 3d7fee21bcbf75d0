/*
 * Pushes values that Main has already stored in its fields onto the dashboard, chosen by msg.what.
 * The metered cases copy the value into the pointer class's static currentValue or its bar,
 * refresh digits or animation through Main, and broadcast it under a name with key Value; 9 and 17
 * only broadcast, 1 refreshes the fault icon and 21 shows a Bluetooth-lost toast. Messages carry
 * no data, so the sender must set the field first; unlisted codes are ignored.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.fentaro.obd.MinFlowMeterPointer;
import com.fentaro.obd.MinPipeMeterPointer;
import com.fentaro.obd.MinSpeedMeterPointer;
import com.fentaro.obd.MinTurnMeterPointer;

final class MainMessageHandler extends Handler {
	final Main main;
	MainMessageHandler(Main main) {
		this.main = main;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			main.updateFaultIcon();
			break;

		case 2:
			MinSpeedMeterPointer.currentValue = main.speedValue;
			// The digits use the value truncated toward zero, so 87.6 gives 87, while the
			// broadcast is given the value unchanged.
			main.setSpeedDigits((int) main.speedValue);
			main.broadcastFloatValue("Speed", "Value", main.speedValue);
			break;
		case 7:
			MinTurnMeterPointer.currentValue = main.turnValue;
			main.updateTurnDigits();
			main.broadcastFloatValue("Turn", "Value", main.turnValue);
			break;

		case 8:
			main.pressureBar.setProgress((int) main.waterValue);
			main.animateProgress();
			main.broadcastFloatValue("Water", "Value", main.waterValue);
			break;

		case 9:
			main.broadcastFloatValue("Temp", "Value", main.tempValue);
			break;

		case 17:
			main.broadcastFloatValue("Battery", "Value", main.batteryValue);
			break;
	
		case 18:
			main.animateGauge((int) main.intakeValue);
			main.broadcastFloatValue("Intake", "Value", main.intakeValue);
			break;

		case 19:
			MinPipeMeterPointer.currentValue = main.pressureValue;
			main.setPipeDigits((int) main.pressureValue);
			main.broadcastFloatValue("Pressure", "Value", main.pressureValue);
			break;
		case 20:
			MinFlowMeterPointer.currentValue = main.flowValue;
			main.updateFlowDigits();
			main.broadcastFloatValue("Flow", "Value", main.flowValue);
			break;
		case 21:
			Toast.makeText(main.appContext, main.getResources().getString(R.string.vehicle_bluetooth_lost), Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
