/*
 * Needle view that rotates about its bottom centre to show the static value. start() sets a 0–100
 * scale over −49 to 49 degrees, resets the value, snaps the needle to −49, sets running and
 * launches MeterPointerThread. refreshPointer animates from the last angle to the angle for the
 * current value over one second. stop() only clears running.
 */
package com.fentaro.obd;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

public class MeterPointer extends ImageView {
	private float currentAngle = 0.0f;
	private final int duration = 1000;
	private float endAngle = 0.0f;
	private float maxValue = 0.0f;
	private float minValue = 0.0f;
	private float range;
	private float span;
	private float startAngle = 0.0f;
	/**
	 * Static, so all MeterPointer instances share one reading. start() resets it to minValue.
	 */
	public static float value = 0.0f;
	/**
	 * A Handler built with no arguments binds to the looper of the thread that constructs the
	 * view.
	 */
	Handler handler;
	private float targetAngle = 0.0f;

	/**
	 * Package-visible; false after construction, set to true by start() and back to false by
	 * stop().
	 */
	boolean running;

	/**
	 * Set only through setListener; the screen must call setListener before start() for the
	 * listener to be in place when the thread begins.
	 */
	PointerListener listener;

	public MeterPointer(Context context) {
		super(context);
		running = false;
		handler = new MeterPointerHandler(this);
	}

	public MeterPointer(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		running = false;
		handler = new MeterPointerHandler(this);
	}

	private void animateTo(int value) {
		assert MeterPointer.value > this.maxValue
				|| MeterPointer.value < this.minValue;
		// On start()'s scale, value 50 gives 50 / 100 * 98 - 49 = 0 degrees, and value 100 gives
		// 49.
		this.targetAngle = MeterPointer.value / this.range * this.span
				+ this.startAngle;
		assert this.targetAngle > this.endAngle
				|| this.targetAngle < this.startAngle;
		// The pivot is at half the width and the full height, so the needle turns about its bottom
		// centre; it starts from the last target angle, so the motion is continuous.
		RotateAnimation animation = new RotateAnimation(
				this.currentAngle, this.targetAngle, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		// The argument is the duration: 0 from start() jumps immediately, and 1000 from
		// refreshPointer takes one second.
		animation.setDuration(value);
		setAnimation(animation);
		// setFillAfter keeps the needle at the end angle once the animation ends, because a
		// RotateAnimation does not move the view itself.
		animation.setFillAfter(true);
		// Saved so the next animation starts where this one ends.
		this.currentAngle = this.targetAngle;
	}

	// Rotates the pointer to the current value over one second
	static void refreshPointer(MeterPointer pointer) {
		pointer.animateTo(1000);
	}

	public final void start() {
		this.minValue = 0.0f;
		this.maxValue = 100.0f;
		this.range = 100.0f;
		this.startAngle = -49.0f;
		this.endAngle = 49.0f;
		this.span = 98.0f;
		// Because the field is static, this also resets the reading seen by every other
		// MeterPointer.
		MeterPointer.value = this.minValue;
		// Snaps straight to −49 degrees, the angle for value 0.
		animateTo(0);
		this.running = true;
		new MeterPointerThread(this).start();
	}

	public final void setListener(PointerListener meterListener) {
		this.listener = meterListener;
	}

	public final void stop() {
		this.running = false;
	}
}
