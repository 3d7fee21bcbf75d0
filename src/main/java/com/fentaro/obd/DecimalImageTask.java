/*
 * Turns the static flow value into digit bitmaps on the OBD_Info screen and signals digitHandler
 * to show them. doInBackground does nothing, so all work runs in onPostExecute on the UI thread.
 * The value is split at the decimal point, each digit indexes iconIds, and message 4 or 5 picks
 * the one- or two-digit layout.
 */
package com.fentaro.obd;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Message;

/** 小数图片显示类 */
final class DecimalImageTask extends AsyncTask {

	/** param infoScreen 这个任务类的外部类对象 */
	final OBD_Info infoScreen;


	/**
	 * @param oinf 这个任务类的外部类对象
	 */
	DecimalImageTask(OBD_Info oinf) {
		infoScreen = oinf;
	}

	/**
	 * 后台不做任何工作
	 * @param aobject
	 * @return java.lang.Object
	 */
	@Override
	protected final Object doInBackground(Object aobject[]) {
		return null;
	}

	/**
	 * 数据的分割和赋值给图片
	 * @param obj
	 * @return void
	 */
	@Override
	protected final void onPostExecute(Object obj) {
		// obj is the null from doInBackground, so the cast to Void cannot fail.
		super.onPostExecute((Void) obj);
		try{
			// Values of 100 or more and NaN match neither branch, so the display keeps its
			// previous digits. A value of -1 or less gives a negative index into iconIds, and the
			// exception is only logged.
			if (OBD_Info.flowValue < 10.0F) {
				String strs[] = new StringBuilder(String.valueOf(OBD_Info.flowValue)).toString().split("\\.");
				int ones = Integer.parseInt(strs[0]);
				infoScreen.flowOnesBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[ones]);
				// flowHasDecimal records whether a decimal part was found. Without one, the decimal
				// image shows 0.
				if (strs.length == 2) {
					infoScreen.flowHasDecimal = true;
					// Only the first decimal digit is used and nothing is rounded: 7.25 gives strs
					// {7, 25} and decimal 2.
					int decimal = Integer.parseInt(strs[1].substring(0, 1));
					infoScreen.flowDecimalBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[decimal]);
				} else {
					infoScreen.flowHasDecimal = false;
					infoScreen.flowDecimalBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[0]);
				}
				// GaugeImageHandler's case 4 shows flowOnesBitmap and flowDecimalBitmap.
				Message message = new Message();
				message.what = 4;
				infoScreen.digitHandler.sendMessage(message);
			} else if (OBD_Info.flowValue < 100.0F && OBD_Info.flowValue > 9.0F) {
				// A value above 9 but below 10 already took the first branch, so this one starts
				// at 10.
				String strs[] = new StringBuilder(String.valueOf(OBD_Info.flowValue)).toString().split("\\.");
				// E.g. 42.5 puts units 2 in flowOnesBitmap and tens 4 in flowTensBitmap.
				int ones = Integer.parseInt(strs[0].substring(1, 2));
				infoScreen.flowOnesBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[ones]);
				int tens = Integer.parseInt(strs[0].substring(0, 1));
				infoScreen.flowTensBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[tens]);
				if (strs.length == 2) {
					infoScreen.flowHasDecimal = true;
					int decimal = Integer.parseInt(strs[1].substring(0, 1));
					infoScreen.flowDecimalBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[decimal]);
				} else {
					infoScreen.flowHasDecimal = false;
					infoScreen.flowDecimalBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[0]);
				}
				// GaugeImageHandler's case 5 also shows flowTensBitmap.
				Message message = new Message();
				message.what = 5;
				infoScreen.digitHandler.sendMessage(message);
			}
		}catch (Exception expetion){
			expetion.printStackTrace();
		}
	}
}
