/*
 * Loads a city's weather off the UI thread and fills the Soft_Weather_Seconde screen with it.
 * doInBackground passes its first argument to getWeather and copies each named field into
 * activity.info. onPostExecute then reads those entries on the UI thread to set the city,
 * wash-car, quality, current weather, temperature and five-day forecast views, and labels the days
 * starting from today. Any failure while filling views is printed, and the views after it stay
 * unset.
 */
package com.fentaro.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.quarotor.api.ApiException;
import com.quarotor.api.DataReader;
import com.quarotor.api.TsmClient;

import java.util.Calendar;
import java.util.Date;

final class WeatherLoadTask extends AsyncTask{
	final Soft_Weather_Seconde activity;
	WeatherLoadTask(Soft_Weather_Seconde activity){
		this.activity = activity;
	}
	/**
	 * Every row writes the same keys, so if the reader returns several rows the last one wins. An
	 * ApiException is printed and leaves info with whatever was stored before.
	 */
	final private Void loadWeather(String... arg0) {
			TsmClient tsmApi = App.createApiClient();
			try {
				DataReader reader = tsmApi.getWeather(arg0[0]);
				while(reader.moveToNext()) {
					activity.info.put("Weather",reader.getField("Weather").asString());
					activity.info.put("Quality",reader.getField("Quality").asString());
					activity.info.put("Remark",reader.getField("Remark").asString());
					activity.info.put("WashCar",reader.getField("WashCar").asString());
					activity.info.put("Bound",reader.getField("Bound").asString());
				
					activity.info.put("R1",reader.getField("R1").asString());
					activity.info.put("W1",reader.getField("W1").asString());
					activity.info.put("F1",reader.getField("F1").asString());
					activity.info.put("I1",reader.getField("I1").asString());
					activity.info.put("M1",reader.getField("M1").asString());
				
					activity.info.put("R2",reader.getField("R2").asString());
					activity.info.put("W2",reader.getField("W2").asString());
					activity.info.put("F2",reader.getField("F2").asString());
					activity.info.put("I2",reader.getField("I2").asString());
					activity.info.put("M2",reader.getField("M2").asString());
				
					activity.info.put("R3",reader.getField("R3").asString());
					activity.info.put("W3",reader.getField("W3").asString());
					activity.info.put("F3",reader.getField("F3").asString());
					activity.info.put("I3",reader.getField("I3").asString());
					activity.info.put("M3",reader.getField("M3").asString());
 
					activity.info.put("R4",reader.getField("R4").asString());
					activity.info.put("W4",reader.getField("W4").asString());
					activity.info.put("F4",reader.getField("F4").asString());
					activity.info.put("I4",reader.getField("I4").asString());
					activity.info.put("M4",reader.getField("M4").asString());
				
					activity.info.put("R5",reader.getField("R5").asString());
					activity.info.put("W5",reader.getField("W5").asString());
					activity.info.put("F5",reader.getField("F5").asString());
					activity.info.put("I5",reader.getField("I5").asString());
					activity.info.put("M5",reader.getField("M5").asString());
				}
			} catch (ApiException e) {
				e.printStackTrace();
			}
			return null;
	}


	@Override
	final  protected Object doInBackground(Object... arg0) {
		// Only the first parameter is used; it is cast to String and passed to getWeather.
		return loadWeather((String)arg0[0]);
	}

	@Override
	final  protected void onPostExecute(Object result) {
		super.onPostExecute((Void)result);
		try{
			activity.cityView.setText(activity.cityName);
			// When WashCar is "适宜洗车", noWashIcon is hidden and washIcon is shown. A missing WashCar
			// keeps the layout's no-wash icon.
			if("适宜洗车".equals(activity.info.get("WashCar"))) {
				activity.noWashIcon.setVisibility(View.GONE);
				activity.washIcon.setVisibility(View.VISIBLE);
			}
			activity.washCarText.setText((String)activity.info
					.get("WashCar"));
			// A null R1 means no forecast was stored, so a notice is shown and the screen is
			// closed. finish() does not leave this method, so the steps below still run, and any
			// missing entry they read ends in the catch at the end.
			if (activity.info.get("R1") != null)
			{
				activity.qualityText.setText(((String)activity.info.get("R1"))+"；"+
						(String)activity.info.get("Quality"));
			}else
			{
				Toast.makeText(activity,activity.getResources().getString(R.string.str_wifi_seconde1),
						Toast.LENGTH_SHORT).show();
				activity.finish();
			}
			
			// The current weather is the third full-width-colon piece of the first
			// full-width-semicolon segment: "a：b：c；d" gives "c". Fewer than three pieces throws
			// into the catch.
			String[] weatherA1=((String)activity.info.get("Weather")).split("；");
			String weatherA2=weatherA1[0].split("：")[2];
			
			
			activity.weatherText.setText(weatherA2);
			// W1 holds low/high: "12/20" sets low to 12 and high to 20.
			String[] tempW1=((String)activity.info.get("W1")).split("/");
			activity.highTempText.setText(tempW1[1]);
			activity.lowTempText.setText(tempW1[0]);
			
			activity.forecastTwoText.setText((String)activity.info.get("W2"));
			activity.forecastThreeText.setText((String)activity.info.get("W3"));
			activity.forecastFourText.setText((String)activity.info.get("W4"));
			activity.forecastFiveText.setText((String)activity.info.get("W5"));
		
			// Forecast icons use the "c_" prefix with the I2 to I5 codes; the main icon uses "cb_"
			// with I1.
			activity.iconTwo.setImageBitmap(activity.loadPicture("c_"+(String)activity.info.get("I2")));
			activity.iconThree.setImageBitmap(activity.loadPicture("c_"+(String)activity.info.get("I3")));
			activity.iconFour.setImageBitmap(activity.loadPicture("c_"+(String)activity.info.get("I4")));
			activity.iconFive.setImageBitmap(activity.loadPicture("c_"+(String)activity.info.get("I5")));
			activity.mainIcon.setImageBitmap(activity.loadPicture("cb_"+(String)activity.info.get("I1")));
		

		// Labels are indexed from Sunday, matching Calendar.DAY_OF_WEEK minus one.
		String[] weeks = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

			Calendar cal = Calendar.getInstance();
	
		cal.setTime(new Date());

		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so w is 0 to 6.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

		if (w < 0)
		w = 0;

		// The five day labels are today and the next four days, wrapping from Saturday back to
		// Sunday: w = 5 gives indices 5, 6, 0, 1, 2.
		if (w == 0) {
	
		activity.dayOneView.setText(weeks[0]);
		activity.dayTwoView.setText(weeks[1]);
		activity.dayThreeView.setText(weeks[2]);
		activity.dayFourView.setText(weeks[3]);
		activity.dayFiveView.setText(weeks[4]);
	
		}
		if (w == 1) {
	
		activity.dayOneView.setText(weeks[w]);
		activity.dayTwoView.setText(weeks[w+1]);
		activity.dayThreeView.setText(weeks[w+2]);
		activity.dayFourView.setText(weeks[w+3]);
		activity.dayFiveView.setText(weeks[w+4]);
	
		}
		if (w == 2) {
	
		activity.dayOneView.setText(weeks[w]);
		activity.dayTwoView.setText(weeks[w+1]);
		activity.dayThreeView.setText(weeks[w+2]);
		activity.dayFourView.setText(weeks[w+3]);
		activity.dayFiveView.setText(weeks[w+4]);
	
		}
		if (w == 3) {
	
		activity.dayOneView.setText(weeks[w]);
		activity.dayTwoView.setText(weeks[w+1]);
		activity.dayThreeView.setText(weeks[w+2]);
		activity.dayFourView.setText(weeks[w+3]);
		activity.dayFiveView.setText(weeks[0]);
	
		}
		if (w == 4) {
	
		activity.dayOneView.setText(weeks[w]);
		activity.dayTwoView.setText(weeks[w+1]);
		activity.dayThreeView.setText(weeks[w+2]);
		activity.dayFourView.setText(weeks[0]);
		activity.dayFiveView.setText(weeks[1]);
	
		}
		if (w == 5) {
	
		activity.dayOneView.setText(weeks[w]);
		activity.dayTwoView.setText(weeks[w+1]);
		activity.dayThreeView.setText(weeks[0]);
		activity.dayFourView.setText(weeks[1]);
		activity.dayFiveView.setText(weeks[2]);
	
		}
		if (w == 6) {
	
		activity.dayOneView.setText(weeks[w]);
		activity.dayTwoView.setText(weeks[0]);
		activity.dayThreeView.setText(weeks[1]);
		activity.dayFourView.setText(weeks[2]);
		activity.dayFiveView.setText(weeks[3]);
	
		}
		}catch(Exception e )
		{
			e.printStackTrace();
		}
	
	}

	
	/**
	 * Only calls through to AsyncTask; no setup is done before loading.
	 */
	@Override
	final  protected void onPreExecute() {
		super.onPreExecute();
	}
}
