/*
 * Redraws the digit images of Main's speed, flow, turn and pipe meter views from bitmaps Main has
 * already prepared, with msg.what choosing the meter and how many digits to show. Each message
 * looks up every digit ImageView again, then sets bitmaps and switches positions between VISIBLE
 * and GONE, so unused positions take no room. Cases 1–3 drive speed, 4–5 flow, 6–9 turn and 10–12
 * pipe; any other value changes nothing. Since it touches views, the handler has to be constructed
 * on the UI thread, because the default Handler constructor binds it to the creating thread's
 * looper.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

final class ImageSwitchHandler extends Handler {
	final Main main;
	ImageSwitchHandler(Main main) {
		this.main = main;
	}

	@Override
	public void handleMessage(Message msg) {
		// 取出各仪表的数字视图
		ImageView mTensDigit = (ImageView) main.speedMeterView
				.findViewById(R.id.TensDigit);

		ImageView mHundredsDigit = (ImageView) main.speedMeterView
				.findViewById(R.id.HundredsDigit);

		ImageView mThousandsDigit = (ImageView) main.speedMeterView
				.findViewById(R.id.ThousandsDigit);

		// In the flow view, HundredsDigit always gets decimalDigitBitmap and TensDigit gets
		// decimalFractionBitmap, while ThousandsDigit appears only in case 5 with
		// decimalTensBitmap; UnitDigit is made visible but its image is never set here.
		ImageView mFlowTensDigit = (ImageView) main.flowMeterView
				.findViewById(R.id.ThousandsDigit);

		ImageView mFlowHundredsDigit = (ImageView) main.flowMeterView
				.findViewById(R.id.HundredsDigit);

		ImageView mDecimalDigit = (ImageView) main.flowMeterView
				.findViewById(R.id.TensDigit);

		ImageView mUnitDigit = (ImageView) main.flowMeterView
				.findViewById(R.id.UnitDigit);

		// In the turn view the ones image moves as digits grow: case 6 puts it in HundredsDigit, 7
		// keeps it there with tens in ThousandsDigit, 8 shifts ones to TensDigit, tens to
		// HundredsDigit and hundreds to ThousandsDigit, and 9 adds thousands in UnitDigit.
		ImageView mTurnTensDigit = (ImageView) main.turnMeterView
				.findViewById(R.id.ThousandsDigit);

		ImageView mTurnHundredsDigit = (ImageView) main.turnMeterView
				.findViewById(R.id.HundredsDigit);

		ImageView mTurnThousandsDigit = (ImageView) main.turnMeterView
				.findViewById(R.id.UnitDigit);

		ImageView mTurnThousands = (ImageView) main.turnMeterView
				.findViewById(R.id.TensDigit);

		// The pipe view follows the speed pattern: one digit sits in HundredsDigit, two put ones
		// in TensDigit and tens in HundredsDigit, and three add hundreds in ThousandsDigit.
		ImageView mPressureTensDigit = (ImageView) main.pipeMeterView
				.findViewById(R.id.ThousandsDigit);

		ImageView mPressureHundredsDigit = (ImageView) main.pipeMeterView
				.findViewById(R.id.HundredsDigit);

		ImageView mPressureThousandsDigit = (ImageView) main.pipeMeterView
				.findViewById(R.id.TensDigit);

		// 按消息显示对应仪表的位数
		switch (msg.what) {
		// Speed with one digit puts the ones image in HundredsDigit and hides the other two slots;
		// case 2 then moves ones to TensDigit, so each speed case sets the image of every slot it
		// shows.
		case 1:
			mHundredsDigit.setImageBitmap(main.speedOnesBitmap);
			mHundredsDigit.setVisibility(View.VISIBLE);
			mTensDigit.setVisibility(View.GONE);
			mThousandsDigit.setVisibility(View.GONE);
			break;
		case 2:
			mTensDigit.setImageBitmap(main.speedOnesBitmap);
			mHundredsDigit.setImageBitmap(main.speedTensBitmap);
			mTensDigit.setVisibility(View.VISIBLE);
			mHundredsDigit.setVisibility(View.VISIBLE);
			mThousandsDigit.setVisibility(View.GONE);
			break;
		case 3:
			mTensDigit.setImageBitmap(main.speedOnesBitmap);
			mHundredsDigit.setImageBitmap(main.speedTensBitmap);
			mThousandsDigit.setImageBitmap(main.speedHundredsBitmap);
			mTensDigit.setVisibility(View.VISIBLE);
			mHundredsDigit.setVisibility(View.VISIBLE);
			mThousandsDigit.setVisibility(View.VISIBLE);
			break;
		// Flow cases 4 and 5 differ only in whether the ThousandsDigit slot shows
		// decimalTensBitmap.
		case 4:
			mFlowHundredsDigit.setImageBitmap(main.decimalDigitBitmap);
			mDecimalDigit.setImageBitmap(main.decimalFractionBitmap);
			mDecimalDigit.setVisibility(View.VISIBLE);
			mFlowHundredsDigit.setVisibility(View.VISIBLE);
			mFlowTensDigit.setVisibility(View.GONE);
			mUnitDigit.setVisibility(View.VISIBLE);
			break;
		case 5:
			mFlowHundredsDigit.setImageBitmap(main.decimalDigitBitmap);
			mFlowTensDigit.setImageBitmap(main.decimalTensBitmap);
			mDecimalDigit.setImageBitmap(main.decimalFractionBitmap);
			mDecimalDigit.setVisibility(View.VISIBLE);
			mFlowHundredsDigit.setVisibility(View.VISIBLE);
			mFlowTensDigit.setVisibility(View.VISIBLE);
			mUnitDigit.setVisibility(View.VISIBLE);
			break;
		case 6:
			mTurnHundredsDigit.setImageBitmap(main.turnOnesBitmap);
			mTurnHundredsDigit.setVisibility(View.VISIBLE);
			mTurnThousands.setVisibility(View.GONE);
			mTurnTensDigit.setVisibility(View.GONE);
			mTurnThousandsDigit.setVisibility(View.GONE);
			break;
		case 7:
			mTurnHundredsDigit.setImageBitmap(main.turnOnesBitmap);
			mTurnTensDigit.setImageBitmap(main.turnTensBitmap);
			mTurnHundredsDigit.setVisibility(View.VISIBLE);
			mTurnTensDigit.setVisibility(View.VISIBLE);
			mTurnThousands.setVisibility(View.GONE);
			mTurnThousandsDigit.setVisibility(View.GONE);
			break;
		case 8:
			mTurnThousands.setImageBitmap(main.turnOnesBitmap);
			mTurnHundredsDigit.setImageBitmap(main.turnTensBitmap);
			mTurnTensDigit.setImageBitmap(main.turnHundredsBitmap);
			mTurnThousands.setVisibility(View.VISIBLE);
			mTurnHundredsDigit.setVisibility(View.VISIBLE);
			mTurnTensDigit.setVisibility(View.VISIBLE);
			mTurnThousandsDigit.setVisibility(View.GONE);
			break;
		case 9:
			mTurnThousands.setImageBitmap(main.turnOnesBitmap);
			mTurnHundredsDigit.setImageBitmap(main.turnTensBitmap);
			mTurnTensDigit.setImageBitmap(main.turnHundredsBitmap);
			mTurnThousandsDigit.setImageBitmap(main.turnThousandsBitmap);
			mTurnThousands.setVisibility(View.VISIBLE);
			mTurnHundredsDigit.setVisibility(View.VISIBLE);
			mTurnTensDigit.setVisibility(View.VISIBLE);
			mTurnThousandsDigit.setVisibility(View.VISIBLE);
			break;
		case 10:
			mPressureHundredsDigit.setImageBitmap(main.pipeOnesBitmap);
			mPressureHundredsDigit.setVisibility(View.VISIBLE);
			mPressureThousandsDigit.setVisibility(View.GONE);
			mPressureTensDigit.setVisibility(View.GONE);
			break;
		case 11:
			mPressureThousandsDigit.setImageBitmap(main.pipeOnesBitmap);
			mPressureHundredsDigit.setImageBitmap(main.pipeTensBitmap);
			mPressureThousandsDigit.setVisibility(View.VISIBLE);
			mPressureHundredsDigit.setVisibility(View.VISIBLE);
			mPressureTensDigit.setVisibility(View.GONE);
			break;
		case 12:
			mPressureThousandsDigit.setImageBitmap(main.pipeOnesBitmap);
			mPressureHundredsDigit.setImageBitmap(main.pipeTensBitmap);
			mPressureTensDigit.setImageBitmap(main.pipeHundredsBitmap);
			mPressureThousandsDigit.setVisibility(View.VISIBLE);
			mPressureHundredsDigit.setVisibility(View.VISIBLE);
			mPressureTensDigit.setVisibility(View.VISIBLE);
			break;
		}
	}
}
