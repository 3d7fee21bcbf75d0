/*
 * Sets pressureValueText to the integer part of pressureDisplayValue, makes it visible and gives
 * it an absolute width, height, x and y chosen by screenWidth: up to 480, exactly 540, or any
 * other wider width.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * Posted by Main.animatePressureProgress: shows the water temperature bar's value in
 * pressureValueText and moves the text along the bar, with sizes for the screen width.
 */
final class PressureTextPositioner implements Runnable {
	final Main main;
	PressureTextPositioner(Main main) {
		this.main = main;
	}

	@Override
	public void run() {
		if (main.screenWidth <= 480)
		{
			main.pressureValueText.setText(String.valueOf((int) main.pressureDisplayValue));
			main.pressureValueText.setVisibility(View.VISIBLE);

			// The double 100.0 avoids integer division, so y drops linearly with progress: max 100
			// and progress 50 give 121 - 50 = 71, and full progress gives 21.
			int iMargin = (int) (121.0 - 100.0 / main.pressureBar.getMax() * main.pressureBar.getProgress());

			AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(60, 32, 83, iMargin);
			main.pressureValueText.setLayoutParams(layoutParams);
		} else if (main.screenWidth == 540)
		{
			main.pressureValueText.setText(String.valueOf((int) main.pressureDisplayValue));
			main.pressureValueText.setVisibility(View.VISIBLE);

			// Same idea on a longer track: max 100 and progress 50 give 156 - 70.5, cast down to
			// 85.
			int iMargin = (int) (156.0 - 141.0 / main.pressureBar.getMax() * main.pressureBar.getProgress());

			AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(60, 32, 93, iMargin);
			main.pressureValueText.setLayoutParams(layoutParams);
		} else if (main.screenWidth > 480)
		{
			main.pressureValueText.setText(String.valueOf((int) main.pressureDisplayValue));
			main.pressureValueText.setVisibility(View.VISIBLE);

			int iMargin = (int) (215.0 - 183.0 / main.pressureBar.getMax() * main.pressureBar.getProgress());

			AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(85, 45, 120, iMargin);
			main.pressureValueText.setLayoutParams(layoutParams);
		}
	}
}
