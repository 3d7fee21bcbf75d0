/*
 * Sets the oil bar's progress and moves its value label along the bar's fill, with offsets fixed
 * per screen width.
 */
package com.fentaro.obd;

import android.widget.AbsoluteLayout;

final class GaugeLabelUpdater implements Runnable {

	final OBD_Info infoScreen;

	GaugeLabelUpdater(OBD_Info oinf) {
		infoScreen = oinf;
	}

	/**
	 * 更新进度条，并根据屏幕宽度设置数值标签的文字和位置
	 * @return void
	 */
	@Override
	public final void run() {
		// Progress is set first because the label's top below reads getProgress, which then holds
		// the new value.
		infoScreen.oilBar.setProgress((int) infoScreen.maxBarValue);
		// Widths 480 and 540 have their own offsets. Any other width above 480 takes the last
		// branch, and a width below 480 leaves the label untouched.
		if (infoScreen.screenWidth == 480) {
			infoScreen.oilText.setText(String.valueOf((int) infoScreen.barValue));
				infoScreen.oilText.setVisibility(0);
				// With max 100 and progress 50, top = 121 - 1.13 * 50 = 64.5, cast to 64.
				int top = (int) (121.0 - 113.0 / infoScreen.oilBar.getMax() * infoScreen.oilBar.getProgress());
				AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(60, 32, 80, top);
				infoScreen.oilText.setLayoutParams(params);
		} else if (infoScreen.screenWidth == 540) {
			infoScreen.oilText.setText(String.valueOf((int) infoScreen.barValue));
				infoScreen.oilText.setVisibility(0);
				int top = (int) (170.0 - 150.0 / infoScreen.oilBar.getMax() * infoScreen.oilBar.getProgress());
				AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(60, 32, 90, top);
				infoScreen.oilText.setLayoutParams(params);
		} else if (infoScreen.screenWidth >= 480) {
			infoScreen.oilText.setText(String.valueOf((int) infoScreen.barValue));
				infoScreen.oilText.setVisibility(0);
				int top = (int) (215.0 - 184.0 / infoScreen.oilBar.getMax() * infoScreen.oilBar.getProgress());
				AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(85, 45, 120, top);
				infoScreen.oilText.setLayoutParams(params);
		}
	}
}
