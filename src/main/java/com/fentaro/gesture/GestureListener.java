/*
 * Declares one no-argument callback method for listeners to implement.
 */
package com.fentaro.gesture;

public interface GestureListener {
	public void onGesture();
}
