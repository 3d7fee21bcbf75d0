/*
 * Dashboard activity whose speed, engine-speed, flow and exhaust pointers and whose fuel, water
 * and oil bars take their values from public static readings in this class. onCreate starts each
 * pointer and then writes its reading, launches bar and digit work on background tasks and
 * threads, and restores six checkboxes from shared preferences. onStart reruns the image tasks and
 * fills the fuel bar. At most three boxes may be ticked, and reaching exactly three starts a
 * PopupThread; postPopup then shows the save popup on the UI thread. onDestroy clears the running
 * flags of the four pointers.
 */
package com.fentaro.obd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.fentaro.ui.R;

public class OBD_Info extends Activity implements CompoundButton.OnCheckedChangeListener,PointerListener {

	// 记录的数值,用于在activity中显示
	public static float speedValue;// 车速
	/**
	 * These statics are read only when the screen is built. onCreate copies speed, turn, flow and
	 * pipe into the pointers' static currentValue and water into the water bar, and onStart copies
	 * fuel into the fuel bar.
	 */
	public static float turnValue;// 转速
	public static float waterLevel;// 水温
	public static float fuelLevel;// 油量
	public static float batteryValue;// 电池
	public static float altitudeValue;// 海拔
	public static float voltageValue;// 电压
	public static float tempValue;// 大气压
	public static float pipeValue;// 排温
	public static float flowValue;// 流量

	float waterValue;// 模拟值
	float maxBarValue;// 模拟值
	float barValue;// 模拟值
	/**
	 * fromValue and toValue bound the loop in decreaseWaterBar. barValue and maxBarValue are set
	 * in onCreate from tempValue.
	 */
	int fromValue;// 模拟值
	int toValue;// 模拟值
	int stepCount;
	public TextView oilText;// 机油温度,上面显示的值
	public TextView waterText;// 水温温度,上面显示的值
	// 分辨率
	int screenHeight;
	int screenWidth;
	int wholeSpeed;
	private ProgressBar fuelBar;
	ProgressBar waterBar;
	ProgressBar oilBar;// 机油温度进度条
	private ImageView statusImage;// 状态指示
	CheckBox obd1Box;
	CheckBox obd2Box;
	CheckBox obd4Box;
	CheckBox obd3Box;
	CheckBox obd5Box;
	CheckBox obd6Box;
	/**
	 * Holds the count from the last accepted change only; rejected changes return or roll back
	 * before this field is updated.
	 */
	int checkedCount;

	private void showLimitToast() {
		Toast toast = Toast.makeText(OBD_Info.this, "最多只能选择3个",
				Toast.LENGTH_SHORT);
		toast.show();
	}

	// 在速度表右上方弹出窗口
	static void showPopup(OBD_Info info) {
		// The popup's button gets a SaveSettingsPopupClickListener that holds the window, so the
		// listener can close it. The final constructor argument makes the window focusable.
		ViewGroup group = (ViewGroup) LayoutInflater.from(info).inflate(R.layout.obd_info_query, null, true);
		PopupWindow window = new PopupWindow(group, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		((Button) group.findViewById(R.id.viewButtonActivityDashBoard))
				.setOnClickListener(new SaveSettingsPopupClickListener(info, window));
		// PopupWindow reacts to outside touches and the back key through its background, so an
		// empty BitmapDrawable is set.
		window.setBackgroundDrawable(new BitmapDrawable());
		// The popup is placed in speedPanel's window, 10 px from the right edge and 108 px from
		// the top.
		window.showAtLocation(info.speedPanel, Gravity.TOP | Gravity.RIGHT, 10, 108);
		window.update();
	}

	// 水温进度条逐步回落
	static void decreaseWaterBar(OBD_Info info) {
		try {
			// Steps down one unit at a time from fromValue to toValue inclusive, e.g. 70 to 65
			// gives six updates about 5 ms apart, and does nothing if fromValue is below toValue.
			// It sleeps, so it must run off the UI thread.
			for (int value = info.fromValue; value >= info.toValue; value--) {
				info.waterBar.setProgress(value);
				// The bar's progress is read back instead of using value, so waterProgress holds
				// what the bar accepted after clamping the value to its range.
				info.waterProgress = info.waterBar.getProgress();
				info.uiHandler.post(info.updateBarTask);
				Thread.sleep(5L);
			}
		} catch (InterruptedException interruptedexception) {
			// An interrupt stops the descent wherever it is.
			interruptedexception.printStackTrace();
		}
	}

	static void postUpdateOilBar(OBD_Info info) {
		try {
			// Any thread can call this, because the update task only runs once the UI-thread
			// handler takes it.
			info.uiHandler.post(info.updateOilBarTask);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	// 选满3个时弹出保存窗口. PopupThread calls this off the UI thread, so showPopup is posted
	// through speedPanel, which also waits until the panel has the window token showPopup needs.
	void postPopup() {
		speedPanel.post(new PopupShowTask(this));
	}

	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		// All six boxes are recounted on every change. The rollbacks below call setChecked, which
		// fires this listener again, and recounting gives that nested call the correct total.
		int selectedCount = 0;
		if (obd1Box.isChecked())
			selectedCount++;
		if (obd2Box.isChecked())
			selectedCount++;
		if (obd4Box.isChecked())
			selectedCount++;
		if (obd3Box.isChecked())
			selectedCount++;
		if (obd5Box.isChecked())
			selectedCount++;
		if (obd6Box.isChecked())
			selectedCount++;
		// 复选框一
		if (obd1Box.isChecked() && compoundbutton == obd1Box) {
			// Ticking box 1 within the limit sets left_corner_bg2. Any change made while box 1 is
			// clear sets left_corner_bg.
			if (selectedCount <= 3)
				statusImage.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.left_corner_bg2));
			else {
				showLimitToast();
				// The untick re-enters this method with box 1 clear and a count of 3. That nested
				// call resets statusImage and, in its final branch, stores 3 and starts a
				// PopupThread.
				obd1Box.setChecked(false);
				return;
			}
		} else if (!obd1Box.isChecked())
			statusImage.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.left_corner_bg));
		// 其余复选框
		if (obd2Box.isChecked() && compoundbutton == obd2Box && selectedCount > 3) {
			showLimitToast();
			obd2Box.setChecked(false);
		} else if (obd3Box.isChecked() && compoundbutton == obd3Box && selectedCount > 3) {
			showLimitToast();
			obd3Box.setChecked(false);
		} else if (obd4Box.isChecked() && compoundbutton == obd4Box && selectedCount > 3) {
			showLimitToast();
			obd4Box.setChecked(false);
		} else if (obd5Box.isChecked() && compoundbutton == obd5Box && selectedCount > 3) {
			showLimitToast();
			obd5Box.setChecked(false);
		} else if (obd6Box.isChecked() && compoundbutton == obd6Box && selectedCount > 3) {
			showLimitToast();
			obd6Box.setChecked(false);
		} else {
			checkedCount = selectedCount;
			// A PopupThread starts every time the count is exactly three, whether reached by
			// checking or unchecking.
			if (selectedCount == 3) {
				(new PopupThread(this)).start();
			}
		}
	}

	View speedPanel;// 速度表
	View turnPanel;// 转速表
	private View fuelPanel;// 油量
	private View waterPanel;// 水温
	private View oilPanel;// 机油温度
	View pipePanel;// 排温
	View flowPanel;// 流量
	private MinSpeedMeterPointer speedPointer;// 速度表指针
	private MinTurnMeterPointer turnPointer;// 转速表指针
	private MinPipeMeterPointer pipePointer;// 排温表指针
	private MinFlowMeterPointer flowPointer;// 流量表指针
	// 数字图片
	Bitmap speedOnesBitmap;
	Bitmap speedTensBitmap;
	Bitmap speedHundredsBitmap;
	Bitmap flowOnesBitmap;
	Bitmap flowTensBitmap;
	Bitmap flowDecimalBitmap;
	Bitmap turnOnesBitmap;
	Bitmap turnTensBitmap;
	Bitmap turnHundredsBitmap;
	Bitmap turnThousandsBitmap;
	Bitmap onesDigitBitmap;// 个位
	Bitmap tensDigitBitmap;// 十位
	Bitmap hundredsDigitBitmap;// 百位
	Button detailsButton;
	boolean flowHasDecimal;
	float waterProgress;// 水温进度条当前值
	/**
	 * Index k holds the image for digit k, from 0 to 9, and index 10 holds the point image, so a
	 * parsed digit indexes the array directly.
	 */
	int[] iconIds = { R.drawable.dashboard_digit_num_0,
			R.drawable.dashboard_digit_num_1, R.drawable.dashboard_digit_num_2,
			R.drawable.dashboard_digit_num_3, R.drawable.dashboard_digit_num_4,
			R.drawable.dashboard_digit_num_5, R.drawable.dashboard_digit_num_6,
			R.drawable.dashboard_digit_num_7, R.drawable.dashboard_digit_num_8,
			R.drawable.dashboard_digit_num_9, R.drawable.dashboard_digit_num_point };
	// 控制进度条动画
	Handler uiHandler = new Handler();

	/**
	 * Both handlers are created during field initialization, so they bind to the looper of the
	 * thread that builds the activity.
	 */
	Handler digitHandler = new GaugeImageHandler(this);// 更新数字图片

	/**
	 * decreaseWaterBar posts updateBarTask once per step, and postUpdateOilBar posts
	 * updateOilBarTask.
	 */
	Runnable updateBarTask = new ValueLabelPositioner(this);

	Runnable updateOilBarTask = new GaugeLabelUpdater(this);

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.obd_info);

		Display display = ((WindowManager) (getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		speedPanel = findViewById(R.id.viewpanel_speed);
		turnPanel = findViewById(R.id.viewpanel_turn);

		fuelPanel = findViewById(R.id.viewpanel_fuel);
		waterPanel = findViewById(R.id.viewpanel_water);
		oilPanel = findViewById(R.id.viewpanel_oil);
		pipePanel = findViewById(R.id.viewpanel_pipe);
		flowPanel = findViewById(R.id.viewpanel_flow);

		fuelBar = (ProgressBar) fuelPanel.findViewById(R.id.indicator5);
		// The fuel, water and oil panels reuse the ids indicator5 and indicatorTitle, so each view
		// is looked up inside its own panel and not through the activity.
		waterBar = (ProgressBar) waterPanel.findViewById(R.id.indicator5);
		// The water bar shows the stored reading, truncated to int, before ProgressUpdateTask
		// starts.
		waterBar.setProgress((int) OBD_Info.waterLevel);
		waterText = (TextView) waterPanel.findViewById(R.id.indicatorTitle);
		(new ProgressUpdateTask(this)).execute(new Void[0]);

		statusImage = (ImageView) findViewById(R.id.dash_left_status_indicator);

		speedPointer = (MinSpeedMeterPointer) speedPanel.findViewById(R.id.dashboard_meter_pointer);
		// start resets the shared currentValue to 0, so the reading must be stored after it or it
		// is lost.
		speedPointer.start();
		MinSpeedMeterPointer.currentValue = OBD_Info.speedValue;
		turnPointer = (MinTurnMeterPointer) turnPanel.findViewById(R.id.dashboard_meter_pointer1);
		turnPointer.start();
		MinTurnMeterPointer.currentValue = OBD_Info.turnValue;
		flowPointer = (MinFlowMeterPointer) flowPanel.findViewById(R.id.dashboard_meter_pointer3);
		flowPointer.start();
		MinFlowMeterPointer.currentValue = OBD_Info.flowValue;

		// 机油
		oilBar = (ProgressBar) oilPanel.findViewById(R.id.indicator5);
		oilText = (TextView) oilPanel.findViewById(R.id.indicatorTitle);

		// 大气压
		int temp = (int) tempValue;
		try {
			// tempValue is truncated first, and maxBarValue sits 20 above it, e.g. 101.6 gives
			// barValue 101 and maxBarValue 121.
			barValue = temp;
			maxBarValue = barValue + 20;
			(new DataRefreshThread(this)).start();
		} catch (Exception exception1) {
			exception1.printStackTrace();
		}
		// 排温
		int i = (int) pipeValue;
		// The pipe reading is split into digits by character position. Below 10 only the ones
		// digit is set (code 10); 10 to 99 sets ones and tens (code 11); 100 and up reads the
		// first three characters, e.g. 257 gives ones 7, tens 5 and hundreds 2 (code 12).
		if (i < 10) {
			String s = (new StringBuilder(String.valueOf(i))).toString();
			String s1 = s.substring(0, 1);
			int k = Integer.parseInt(s1);
			onesDigitBitmap = BitmapFactory.decodeResource(getResources(),
					iconIds[k]);
			Message msg = new Message();
			msg.what = 10;
			// The message is queued, so digitHandler applies these bitmaps after onCreate returns.
			digitHandler.sendMessage(msg);
		} else if (9 < i && i < 100) {
			String s = (new StringBuilder(String.valueOf(i))).toString();
			String s1 = s.substring(1, 2);
			int k = Integer.parseInt(s1);
			onesDigitBitmap = BitmapFactory.decodeResource(getResources(),
					iconIds[k]);
			s = (new StringBuilder(String.valueOf(i))).toString();
			s1 = s.substring(0, 1);
			k = Integer.parseInt(s1);
			tensDigitBitmap = BitmapFactory.decodeResource(getResources(),
					iconIds[k]);
			Message msg = new Message();
			msg.what = 11;
			digitHandler.sendMessage(msg);
		} else if (99 < i) {
			String s = (new StringBuilder(String.valueOf(i))).toString();
			String s1 = s.substring(2, 3);
			int k = Integer.parseInt(s1);
			onesDigitBitmap = BitmapFactory.decodeResource(getResources(),
					iconIds[k]);
			s = (new StringBuilder(String.valueOf(i))).toString();
			s1 = s.substring(1, 2);
			k = Integer.parseInt(s1);
			tensDigitBitmap = BitmapFactory.decodeResource(getResources(),
					iconIds[k]);
			s = (new StringBuilder(String.valueOf(i))).toString();
			s1 = s.substring(0, 1);
			k = Integer.parseInt(s1);
			hundredsDigitBitmap = BitmapFactory.decodeResource(getResources(),
					iconIds[k]);
			Message msg = new Message();
			msg.what = 12;
			digitHandler.sendMessage(msg);
		}
		pipePointer = (MinPipeMeterPointer) pipePanel.findViewById(R.id.dashboard_meter_pointer2);
		// As with the other pointers, start resets currentValue, so the reading is stored after
		// it.
		pipePointer.start();
		MinPipeMeterPointer.currentValue = OBD_Info.pipeValue;

		// Listeners are attached before the preferences are restored, so each setChecked below
		// runs onCheckedChanged. If the layout leaves the boxes clear, the defaults tick boxes 1
		// to 3, and the third tick reaches a count of 3 and starts a PopupThread.
		obd1Box = (CheckBox) findViewById(R.id.check1);
		obd1Box.setOnCheckedChangeListener(this);
		obd2Box = (CheckBox) findViewById(R.id.check2);
		obd2Box.setOnCheckedChangeListener(this);
		obd4Box = (CheckBox) findViewById(R.id.check4);
		obd4Box.setOnCheckedChangeListener(this);
		obd3Box = (CheckBox) findViewById(R.id.check3);
		obd3Box.setOnCheckedChangeListener(this);
		obd5Box = (CheckBox) findViewById(R.id.check5);
		obd5Box.setOnCheckedChangeListener(this);
		obd6Box = (CheckBox) findViewById(R.id.check6);
		obd6Box.setOnCheckedChangeListener(this);

		detailsButton = (Button) findViewById(R.id.viewButtonActivityDashBoard);
		detailsButton.setOnClickListener(new SaveSettingsClickListener(this));
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Missing keys default to boxes 1 to 3 ticked and 4 to 6 clear, which is exactly the
		// three-box limit.
		obd1Box.setChecked(sharedPreferences.getBoolean("OBD1", true));
		obd2Box.setChecked(sharedPreferences.getBoolean("OBD2", true));
		obd3Box.setChecked(sharedPreferences.getBoolean("OBD3", true));
		obd4Box.setChecked(sharedPreferences.getBoolean("OBD4", false));
		obd5Box.setChecked(sharedPreferences.getBoolean("OBD5", false));
		obd6Box.setChecked(sharedPreferences.getBoolean("OBD6", false));
	}

	protected void onDestroy() {
		// Ends the poll threads the four pointers' start launched in onCreate.
		speedPointer.running = false;
		turnPointer.running = false;
		flowPointer.running = false;
		pipePointer.running = false;
		super.onDestroy();
	}

	protected void onStart() {
		// This runs on every start, including a return from the background, so the three image
		// tasks rerun and fuelBar is reset to fuelLevel each time.
		super.onStart();
		(new DecimalImageTask(this)).execute(new Void[0]);
		(new IntegerImageTask(this)).execute(new Void[0]);
		(new DigitBitmapTask(this)).execute(new Void[0]);
		fuelBar.setProgress((int) OBD_Info.fuelLevel);

	}

}
