/*
 * Sets the water label's text and moves it along the water bar's fill, with offsets chosen by
 * screen width. The bar itself is not changed.
 */
package com.fentaro.obd;

import android.widget.AbsoluteLayout;

final class ValueLabelPositioner implements Runnable {

	final OBD_Info infoScreen;

	ValueLabelPositioner(OBD_Info oinf) {
		infoScreen = oinf;
	}


	/**
	 * 根据屏幕宽度设置数值标签的文字和位置
	 * @return void
	 */
	@Override
	public final void run() {
		// Only 480 and 540 have their own offsets. Other widths above 480 share the last branch,
		// and narrower screens leave the label unchanged.
		if (infoScreen.screenWidth == 480) {
			// The text shows waterProgress, while the top follows the bar's own progress.
			infoScreen.waterText.setText(String.valueOf((int) infoScreen.waterProgress));
			infoScreen.waterText.setVisibility(0);
			int top = (int) (121.0 - 100.0 / infoScreen.waterBar.getMax() * infoScreen.waterBar.getProgress());
			AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(60, 32, 83, top);
			infoScreen.waterText.setLayoutParams(params);
		} else if (infoScreen.screenWidth == 540) {
			infoScreen.waterText.setText(String.valueOf((int) infoScreen.waterProgress));
				infoScreen.waterText.setVisibility(0);
				// With max 100 and progress 40, top = 156 - 1.41 * 40 = 99.6, cast to 99.
				int top = (int) (156.0 - 141.0 / infoScreen.waterBar.getMax() * infoScreen.waterBar.getProgress());
				AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(60, 32, 93, top);
				infoScreen.waterText.setLayoutParams(params);
		} else if (infoScreen.screenWidth >= 480) {
			infoScreen.waterText.setText(String.valueOf((int) infoScreen.waterProgress));
				infoScreen.waterText.setVisibility(0);
				int top = (int) (215.0 - 183.0 / infoScreen.waterBar.getMax() * infoScreen.waterBar.getProgress());
				AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(85, 45, 120, top);
				infoScreen.waterText.setLayoutParams(params);
		}
	}
}
