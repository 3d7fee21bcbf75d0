package com.fentaro.obd;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 速度表指针
 *
 */
public class MinSpeedMeterPointer extends ImageView {
	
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
	private final int duration = 2000;
	
	Handler handler;
	
	MinSpeedCallback listener;
	
	/**
	 * 构造函数
	 * @param context
	 */
	public MinSpeedMeterPointer(Context context) {
		super(context);
		handler = new MinSpeedUpdateHandler(this);
	}

	/**
	 * 构造函数
	 * @param context
	 * @param attrs
	 */
	public MinSpeedMeterPointer(Context context, AttributeSet attrs) {
		super(context, attrs);
		handler = new MinSpeedUpdateHandler(this);
	}

	/**
	 * 转动指针
	 * @param duration 旋转的持续时间
	 */
	final void rotateTo(int duration) {
		
		assert (currentValue > maxValue || currentValue < minValue);
		
		// Linear value-to-angle mapping from minAngle, e.g. 60 of 240 over 198 degrees gives
		// 60/240*198-99 = -49.5. It measures from zero, not minValue. scale is 0 until start
		// runs, giving NaN before then.
		this.targetAngle = currentValue / scale * sweep + minAngle;
		
		assert (targetAngle > maxAngle || targetAngle < minAngle);
		
		// Pivots on the middle of the view's bottom edge.
		RotateAnimation animation = new RotateAnimation(currentAngle, targetAngle, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f);
		animation.setDuration(duration);
		this.setAnimation(animation);
		animation.setFillAfter(true);
		
		// Kept so the next animation starts from this end angle, which fill-after holds on screen.
		this.currentAngle = targetAngle;
	}
	
	/**
	 * 以默认时长转动指针
	 */
	static void animateDefault(MinSpeedMeterPointer pointer) {
		pointer.rotateTo(2000);
	}
	
	/**
	 * 开始0/240
	 */
	public final void start() {
		this.minValue = 0;
		this.maxValue = 240;
		this.scale = 240;
		this.minAngle = -99;
		this.maxAngle = 99;
		this.sweep = 198;
		// currentValue is static and shared by all instances; rotateTo(0) jumps to -99 without
		// animating. Each call starts another poll thread.
		currentValue = minValue;
		rotateTo(0);
		running = true;
		
		(new MinSpeedPollThread(this)).start();
	}
	
	/**
	 * 是否正在绘制
	 */
	boolean running = false;
	

}
