/*
 * Keeps the speed needle's scale and angle and drives its rotation. start() sets a 0–240 scale
 * over −99 to 99 degrees, resets the shared value, snaps the needle to −99, sets running and
 * launches SpeedPollThread. refreshPointer animates from the last angle to the angle for the
 * current value over one second. stop() only clears running.
 */
package com.fentaro.obd;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Needle view rotated about its bottom centre by the static value on start()'s 0–240 scale.
 */
public class MeterPointerSpeed extends ImageView {
	private float currentAngle = 0.0f;
	private final int duration = 1000;
	private float endAngle = 0.0f;
	private float maxValue = 0.0f;
	private float minValue = 0.0f;
	private float range;
	private float span;
	private float startAngle = 0.0f;
	/**
	 * Static, so all MeterPointerSpeed instances share one reading. start() resets it to minValue.
	 */
	public static float value = 0.0f;
	/**
	 * A Handler built with no arguments binds to the looper of the thread that constructs the
	 * view.
	 */
	Handler handler;
	private float targetAngle = 0.0f;

	/**
	 * Package-visible; set to true by start() and to false by stop().
	 */
	boolean running;

	SpeedCallback listener;

	public MeterPointerSpeed(Context context) {
		super(context);
		running = false;
		handler = new SpeedUpdateHandler(this);
	}

	public MeterPointerSpeed(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		running = false;
		handler = new SpeedUpdateHandler(this);
	}

	final void animateTo(int value) {
		assert MeterPointerSpeed.value > this.maxValue
				|| MeterPointerSpeed.value < this.minValue;
		// Value 120 gives 120 / 240 * 198 − 99 = 0 degrees, value 60 gives −49.5, and value 240
		// gives 99.
		this.targetAngle = MeterPointerSpeed.value / this.range * this.span
				+ this.startAngle;
		assert this.targetAngle > this.endAngle
				|| this.targetAngle < this.startAngle;
		// The pivot is at half the width and the full height, at the needle's base; it starts from
		// the previous target angle.
		RotateAnimation animation = new RotateAnimation(
				this.currentAngle, this.targetAngle, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		// The argument is the duration: 0 from start() jumps at once, and 1000 from refreshPointer
		// takes a second.
		animation.setDuration(value);
		setAnimation(animation);
		// setFillAfter keeps the needle at the end angle once the animation finishes.
		animation.setFillAfter(true);
		// Saved so the next animation starts from here.
		this.currentAngle = this.targetAngle;
	}

	// Rotates the pointer to the current value over one second
	static void refreshPointer(MeterPointerSpeed speed) {
		speed.animateTo(1000);
	}

	public final void start() {
		this.minValue = 0.0f;
		this.maxValue = 240.0f;
		this.range = 240.0f;
		this.startAngle = -99.0f;
		this.endAngle = 99.0f;
		this.span = 198.0f;
		// Because the field is static, this resets the reading seen by every other
		// MeterPointerSpeed.
		MeterPointerSpeed.value = this.minValue;
		animateTo(0);
		this.running = true;
		new SpeedPollThread(this).start();
	}

	public final void stop() {
		this.running = false;
	}
}
