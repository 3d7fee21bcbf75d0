/*
 * Runnable that writes gaugeCurrentValue, cut to an int, into tempValueText and makes it visible.
 * It then places the text at a fixed x beside tempBar, at a y that falls as the bar fills. The
 * three width branches differ only in their constants.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * Posted by Main.updateTempProgress: shows the intake temperature in tempValueText and moves the
 * text along tempBar, with sizes for the screen width.
 */
final class TempTextPositioner implements Runnable {
	final Main main;
	TempTextPositioner(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		// Branches are tested in order: widths up to 480, then exactly 540, then any other width
		// above 480.
		if (main.screenWidth <= 480)
		{
			main.tempValueText.setText(String.valueOf((int) main.gaugeCurrentValue));
			main.tempValueText.setVisibility(View.VISIBLE);

			// With max 100 and progress 50, y is 121 - 1.13 * 50 = 64.5, cut to 64. An empty bar
			// gives 121 and a full bar gives 8.
			int iMargin = (int) (121.0 - 113.0 / main.tempBar.getMax() * main.tempBar.getProgress());

			AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(60, 32, 81, iMargin);
			main.tempValueText.setLayoutParams(layoutParams);
		} else if (main.screenWidth == 540)
		{
			main.tempValueText.setText(String.valueOf((int) main.gaugeCurrentValue));
			main.tempValueText.setVisibility(View.VISIBLE);

			int iMargin = (int) (170.0 - 150.0 / main.tempBar.getMax() * main.tempBar.getProgress());

			AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(60, 32, 90, iMargin);
			main.tempValueText.setLayoutParams(layoutParams);
		} else if (main.screenWidth > 480)
		{
			main.tempValueText.setText(String.valueOf((int) main.gaugeCurrentValue));
			main.tempValueText.setVisibility(View.VISIBLE);

			int iMargin = (int) (215.0 - 184.0 / main.tempBar.getMax() * main.tempBar.getProgress());

			AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(85, 45, 120, iMargin);
			main.tempValueText.setLayoutParams(layoutParams);
		}
	}
}
