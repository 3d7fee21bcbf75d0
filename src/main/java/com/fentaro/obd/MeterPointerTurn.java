package com.fentaro.obd;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 转速表指针
 *
 */
public class MeterPointerTurn extends ImageView {
	
	/** 指针指向的值 */
	public static float currentValue = 0.0f;
	
	/** 量程 */
	private float scale;
	
	/** 最小示值 */
	private float minValue = 0.0f;
	
	/** 最大示值 */
	private float maxValue = 0.0f;
	
	/** 圆弧角度 */
	private float sweep;
	
	/** 起始角度 */
	private float minAngle = 0.0f;
	
	/** 结束角度 */
	private float maxAngle = 0.0f;
	
	/** 指针旋转的起始角度 */
	private float currentAngle = 0.0f;
	
	/** 指针旋转的结束角度 */
	private float targetAngle = 0.0f;
	
	/** 指针旋转的持续时间 */
	private final int duration = 1000;
	
	Handler handler;
	
	TurnCallback listener;
	
	/**
	 * 构造函数
	 * @param context
	 */
	public MeterPointerTurn(Context context) {
		super(context); 
		handler = new TurnUpdateHandler(this);
	}

	/**
	 * 构造函数
	 * @param context
	 * @param attrs
	 */
	public MeterPointerTurn(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new TurnUpdateHandler(this);
	}

	/**
	 * 转动指针
	 * @param duration 旋转的持续时间
	 */
	final void rotateTo(int duration) {
		
		assert (currentValue > maxValue || currentValue < minValue);
		
		// Maps the value linearly onto the arc starting at minAngle, e.g. 4000 of 8000 over a 240
		// degree sweep gives 4000/8000*240-120 = 0. The formula measures from zero, not minValue.
		// scale stays 0 until start() runs, so calling this earlier gives NaN.
		this.targetAngle = currentValue / scale * sweep + minAngle;
		
		assert (targetAngle > maxAngle || targetAngle < minAngle);
		
		// Pivots on the middle of the view's bottom edge.
		RotateAnimation animation = new RotateAnimation(currentAngle, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		animation.setDuration(duration);
		this.setAnimation(animation);
		animation.setFillAfter(true);
		
		// Kept so the next animation starts where this one ends; fill-after holds the view at
		// targetAngle meanwhile.
		this.currentAngle = targetAngle;
	}
	
	/**
	 * 以默认时长转动指针
	 */
	static void animateDefault(MeterPointerTurn turn) {
		turn.rotateTo(1000);
	}
	
	/**
	 * 开始0/8000
	 */
	public final void start() {
		this.minValue = 0;
		this.maxValue = 8000;
		this.scale = 8000;
		this.minAngle = -120;
		this.maxAngle = 120;
		this.sweep = 240;
		// currentValue is static, so this resets every instance; rotateTo(0) then jumps to -120
		// with no animation.
		currentValue = minValue;
		rotateTo(0);
		running = true;
		
		(new TurnPollThread(this)).start();
	}
	
	/**
	 * 是否正在绘制
	 */
	boolean running = false;
	
	/**
	 * 停止绘制
	 */
	public final void stop() {
		// Only clears the flag; the poll thread is not interrupted here.
		this.running = false;
	}
}
