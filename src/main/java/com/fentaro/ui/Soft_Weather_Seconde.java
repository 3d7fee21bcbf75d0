/*
 * Shows one city's weather for the current day and labels for a five-day forecast, all read from a
 * string map. onCreate binds the views and picks the data source from the "ACTION" extra: either
 * it starts a WeatherLoadTask for the passed city, or it reuses the city and map stored on the App
 * object. onStart then reads keys such as WashCar, R1, Quality, Weather, W1–W5 and I1–I5 and fills
 * the views. Icons come from loadPicture, which looks up drawable resources by name through
 * reflection. Clicks on the back button, city name and detail view go to separate listener classes
 * that receive this activity.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationClient;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Soft_Weather_Seconde extends Activity {
	
    // 封装获取天气信息
     Map info = new HashMap();
     String cityName;
    
	private Button weatherButton;
	private TextView detailButton;

	TextView  dayOneView,qualityText, washCarText, highTempText, lowTempText,
			weatherText ;
	TextView dayTwoView,dayThreeView,dayFourView,dayFiveView,cityView;
	TextView  forecastTwoText, forecastThreeText, forecastFourText,
			forecastFiveText;
	ImageView  noWashIcon,iconTwo,iconThree,iconFour,iconFive,mainIcon,washIcon;
	App app;

	private LocationClient locationClient = null;

	// 加载图片
	final Bitmap loadPicture(String pictureName) {
		Bitmap pictureBitmap = null;
		// Keeps only the text before the first dot, so "c_3.png" becomes "c_3", which is then used
		// as a field name in R.drawable.
		pictureName = pictureName.split("\\.")[0];
		Log.d("pic fileName", pictureName);
		try {
			Class picture = R.drawable.class;
			Field pictureField;
			// The resource id is read from the static field with that name, so getInt takes null
			// as its instance.
			pictureField = picture.getDeclaredField(pictureName);
			int pictureIdx = pictureField.getInt(null);
			pictureBitmap = BitmapFactory.decodeResource(this.getResources(),
					pictureIdx);
		} catch (Exception e) {
			// A name with no matching field ends up here, and the method returns null;
			// setImageBitmap(null) then leaves that icon empty.
			e.printStackTrace();
		}
		return pictureBitmap;
	}

	// 程序创建时，加载界面组件
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try {
			// Everything in onCreate sits in one try, so any failure, such as missing extras, is
			// printed and skips every later step, including the click listeners.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.soft_weather_seconde);
			app = (App) getApplication();
			weatherButton = (Button) findViewById(R.id.btn_back_weather);
			dayOneView = (TextView) findViewById(R.id.day1_name);
			qualityText = (TextView) findViewById(R.id.air_quality);
			washCarText = (TextView) findViewById(R.id.carSaid);
			dayTwoView = (TextView) findViewById(R.id.day2_name);
			dayThreeView = (TextView) findViewById(R.id.day3_name);
			dayFourView = (TextView) findViewById(R.id.day4_name);
			dayFiveView = (TextView) findViewById(R.id.day5_name);

			cityView = (TextView) findViewById(R.id.city_name);
			detailButton = (TextView) findViewById(R.id.detail_btn);

			mainIcon = (ImageView) findViewById(R.id.iconMain);
			iconTwo = (ImageView) findViewById(R.id.iconTwo);
			iconThree = (ImageView) findViewById(R.id.iconThree);
			iconFour = (ImageView) findViewById(R.id.iconFour);
			iconFive = (ImageView) findViewById(R.id.iconFive);
			weatherText = (TextView) findViewById(R.id.main_weather);
			highTempText = (TextView) findViewById(R.id.high_temp);
			lowTempText = (TextView) findViewById(R.id.low_temp);

			forecastTwoText = (TextView) findViewById(R.id.second_forecast);
			forecastThreeText = (TextView) findViewById(R.id.third_forecast);
			forecastFourText = (TextView) findViewById(R.id.fourth_forecast);
			forecastFiveText = (TextView) findViewById(R.id.fiveth_forecast);

			washIcon = (ImageView) findViewById(R.id.wash_icon);
			noWashIcon = (ImageView) findViewById(R.id.no_wash_icon);

			Bundle bundle = this.getIntent().getExtras();
			int extra = bundle.getInt("ACTION");
			// 通过跳转过来的Extra判断：为1时按传入的城市重新获取天气，
			// 否则利用上次获取的数据。
			if (extra == 1) {
				cityName = bundle.getString("City");
				// The task is started with this activity and the city name; this method does not
				// wait for it before onStart reads info.
				new WeatherLoadTask(this).execute(cityName);
			} else {
				cityName = app.city;
				// info now refers to the same map object as app.prefs rather than to a separate
				// map.
				info = app.prefs;
			}

			weatherButton.setOnClickListener(new SoftWeatherCloseListener(this));
			cityView.setOnClickListener(new WeatherCityPickerListener(this));
			detailButton.setOnClickListener(new WeatherSwitchCityListener(this));
			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 停止获取地理经纬度
	@Override
	public void onDestroy() {
		// Stops the client only if one was created and started, then drops the reference before
		// the superclass teardown.
		if (locationClient != null && locationClient.isStarted()) {
			locationClient.stop();
			locationClient = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Finishes on Back but returns false for every key, so the event is still passed on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		try {
			// Any exception below, such as a missing key giving a null string, is caught at the
			// end, so the views after that point keep their layout defaults.
			cityView.setText(cityName);
			// 解析洗车
			if (((String) info.get("WashCar")).equals("适宜洗车")) {
				noWashIcon.setVisibility(View.GONE);
				washIcon.setVisibility(View.VISIBLE);
			}
			washCarText.setText((CharSequence) info.get("WashCar"));
			// 解析空气质量
			// 解析当天天气
			if (info.get("R1") != null) {
				qualityText.setText((String) info.get("R1") + "；"
						+ (String) info.get("Quality"));
			} else {
				Toast.makeText(Soft_Weather_Seconde.this,
						this.getResources().getString(R.string.retrieve_fail),
						Toast.LENGTH_SHORT).show();
				// finish() only asks for the activity to close, so the lines below still run with
				// the incomplete map.
				finish();
			}
			// Takes the text before the first full-width semicolon, then its third
			// full-width-colon field; for "a：b：c；d" this gives "c".
			String weather = ((String) info.get("Weather")).split("；")[0].split("：")[2];
			weatherText.setText(weather);

			// W1 is split on "/", so "x/y" puts y in the high field and x in the low field.
			highTempText.setText(((String) info.get("W1")).split("/")[1]);
			lowTempText.setText(((String) info.get("W1")).split("/")[0]);
			forecastTwoText.setText((CharSequence) info.get("W2"));
			forecastThreeText.setText((CharSequence) info.get("W3"));
			forecastFourText.setText((CharSequence) info.get("W4"));
			forecastFiveText.setText((CharSequence) info.get("W5"));
			iconTwo.setImageBitmap(loadPicture("c_" + (String) info.get("I2")));
			iconThree.setImageBitmap(loadPicture("c_" + (String) info.get("I3")));
			iconFour.setImageBitmap(loadPicture("c_" + (String) info.get("I4")));
			iconFive.setImageBitmap(loadPicture("c_" + (String) info.get("I5")));
			// The main icon uses the "cb_" prefix, while the four forecast icons use "c_".
			mainIcon.setImageBitmap(loadPicture("cb_" + (String) info.get("I1")));
			
			String[] week = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
			Calendar cd = Calendar.getInstance();
			cd.setTime(new Date());
			// DAY_OF_WEEK runs from 1 (Sunday) to 7, so w ends up from 0 to 6 and indexes the
			// Sunday-first week array.
			int w = cd.get(Calendar.DAY_OF_WEEK) - 1;
			if (w < 0)
				w = 0;

			if (w == 0) {
				dayOneView.setText(week[0]);
				dayTwoView.setText(week[1]);
				dayThreeView.setText(week[2]);
				dayFourView.setText(week[3]);
				dayFiveView.setText(week[4]);
			}
			if (w == 1) {
				dayOneView.setText(week[1]);
				dayTwoView.setText(week[2]);
				dayThreeView.setText(week[3]);
				dayFourView.setText(week[4]);
				dayFiveView.setText(week[5]);
			}
			if (w == 2) {
				dayOneView.setText(week[2]);
				dayTwoView.setText(week[3]);
				dayThreeView.setText(week[4]);
				dayFourView.setText(week[5]);
				dayFiveView.setText(week[6]);
			}
			if (w == 3) {
				dayOneView.setText(week[3]);
				dayTwoView.setText(week[4]);
				dayThreeView.setText(week[5]);
				dayFourView.setText(week[6]);
				// From w = 3 onward the labels wrap past Saturday; for example, w = 4 labels the
				// days week[4], week[5], week[6], week[0] and week[1].
				dayFiveView.setText(week[0]);
			}
			if (w == 4) {
				dayOneView.setText(week[4]);
				dayTwoView.setText(week[5]);
				dayThreeView.setText(week[6]);
				dayFourView.setText(week[0]);
				dayFiveView.setText(week[1]);
			}
			if (w == 5) {
				dayOneView.setText(week[5]);
				dayTwoView.setText(week[6]);
				dayThreeView.setText(week[0]);
				dayFourView.setText(week[1]);
				dayFiveView.setText(week[2]);
			}
			if (w == 6) {
				dayOneView.setText(week[6]);
				dayTwoView.setText(week[0]);
				dayThreeView.setText(week[1]);
				dayFourView.setText(week[2]);
				dayFiveView.setText(week[3]);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
