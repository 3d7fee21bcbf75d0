/*
 * Moves the shared image index back one step and shows that image.
 */
package com.fentaro.right;

import android.view.View;

final class PrevOilTypeListener implements View.OnClickListener {

	final Right_Oil oil;

	PrevOilTypeListener(Right_Oil oil) {
		this.oil = oil;
	}

	@Override
	public void onClick(View v) {
		oil.imageIndex--;
		// With three images, index 0 steps to -1 and wraps to 2.
		if (oil.imageIndex < 0) {
			oil.imageIndex = oil.images.length - 1;
		}
		oil.imageSwitcher.setImageResource(oil.images[oil.imageIndex]);
	}

}
