/*
 * Moves the shared image index forward one step and shows that image.
 */
package com.fentaro.right;

import android.view.View;

final class NextOilTypeListener implements View.OnClickListener {

	final Right_Oil oil;

	NextOilTypeListener(Right_Oil oil) {
		this.oil = oil;
	}

	@Override
	public void onClick(View v) {

		oil.imageIndex++;
		// With three images, index 2 steps to 3 and wraps to 0.
		if (oil.imageIndex > oil.images.length - 1) {
			oil.imageIndex = 0;
		}
		oil.imageSwitcher.setImageResource(oil.images[oil.imageIndex]);

	}

}
