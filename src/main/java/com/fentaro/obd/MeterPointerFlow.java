/*
 * Keeps the flow needle's scale and angle and drives its rotation. start() sets the scale, resets
 * the shared value, snaps the needle to −77 degrees, sets running and launches FlowPollThread.
 * refreshPointer animates from the last angle to the angle for the current value over one second.
 * stop() only clears running.
 */
package com.fentaro.obd;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * Needle view rotated about its bottom centre by the static value on start()'s 0–50 scale.
 */
public class MeterPointerFlow extends ImageView {
	private float currentAngle = 0.0f;
	private final int duration = 1000;
	private float endAngle = 0.0f;
	private float maxValue = 0.0f;
	private float minValue = 0.0f;
	private float range;
	private float span;
	private float startAngle = 0.0f;
	/**
	 * Static, so all MeterPointerFlow instances share one reading. start() resets it to minValue.
	 */
	public static float value = 0.0f;
	/**
	 * A Handler built with no arguments binds to the looper of the thread that constructs the
	 * view, normally the main thread for an inflated layout.
	 */
	Handler handler;
	private float targetAngle = 0.0f;

	/**
	 * Package-visible; set to true by start() and to false by stop().
	 */
	boolean running;

	FlowCallback listener;

	public MeterPointerFlow(Context context) {
		super(context);
		running = false;
		handler = new MeterPointerFlowHandler(this);
	}

	public MeterPointerFlow(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		running = false;
		handler = new MeterPointerFlowHandler(this);
	}

	final void animateTo(int value) {
		assert MeterPointerFlow.value > this.maxValue
				|| MeterPointerFlow.value < this.minValue;
		// Value 25 gives 25 / 50 * 154 − 77 = 0 degrees, value 50 gives 77, and value 10 gives
		// −46.2.
		this.targetAngle = MeterPointerFlow.value / this.range * this.span
				+ this.startAngle;
		assert this.targetAngle > this.endAngle
				|| this.targetAngle < this.startAngle;
		// The pivot is at half the width and the full height, at the needle's base; it starts from
		// currentAngle, the previous target.
		RotateAnimation animation = new RotateAnimation(
				this.currentAngle, this.targetAngle, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		// The argument is the duration: 0 from start() jumps at once, and 1000 from refreshPointer
		// takes a second.
		animation.setDuration(value);
		setAnimation(animation);
		// setFillAfter keeps the rotated angle once the animation ends, because the view itself is
		// not moved.
		animation.setFillAfter(true);
		// Saved so the next rotation continues from here.
		this.currentAngle = this.targetAngle;
	}

	// Rotates the pointer to the current value over one second
	static void refreshPointer(MeterPointerFlow flow) {
		flow.animateTo(1000);
	}

	public final void start() {
		this.minValue = 0.0f;
		this.maxValue = 50.0f;
		this.range = 50.0f;
		this.startAngle = -77.0f;
		this.endAngle = 77.0f;
		this.span = 154.0f;
		// Because the field is static, this resets the reading seen by every other
		// MeterPointerFlow.
		MeterPointerFlow.value = this.minValue;
		animateTo(0);
		this.running = true;
		new FlowPollThread(this).start();
	}

	public final void stop() {
		this.running = false;
	}
}
