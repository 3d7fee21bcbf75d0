package com.fentaro.ui;

import android.content.Intent;
import android.view.View;

import com.fentaro.obd.Max_Flow;
import com.fentaro.obd.Max_Intake_Temperature;
import com.fentaro.obd.Max_Pipe_Pressure;
import com.fentaro.obd.Max_Speed;
import com.fentaro.obd.Max_Turn;
import com.fentaro.obd.Max_Water;

/**
 * A tap on a dashboard meter opens the full-screen gauge of the value that meter shows: speed,
 * engine speed, water temperature (the bar of main_meter_pressure), intake temperature (the bar
 * of main_meter_temperature), pipe pressure and flow.
 */
final class MaxItemClickListener implements View.OnClickListener {
	final Main main;

	MaxItemClickListener(Main main) {
		this.main = main;
	}

	@Override
	public void onClick(View v) {
		Class<?> screen = null;
		if (v == main.speedMeterView) {
			screen = Max_Speed.class;
		} else if (v == main.turnMeterView) {
			screen = Max_Turn.class;
		} else if (v == main.pressureMeterView) {
			screen = Max_Water.class;
		} else if (v == main.tempMeterView) {
			screen = Max_Intake_Temperature.class;
		} else if (v == main.pipeMeterView) {
			screen = Max_Pipe_Pressure.class;
		} else if (v == main.flowMeterView) {
			screen = Max_Flow.class;
		}
		if (screen != null) {
			main.startActivity(new Intent(main.appContext, screen));
		}
	}
}
