/*
 * Splits the whole part of the static speed value into digit bitmaps on OBD_Info and asks
 * digitHandler to show them. doInBackground returns null, so the work runs in onPostExecute on the
 * UI thread. GaugeImageHandler's cases 1 to 3 read the bitmaps set here.
 */
package com.fentaro.obd;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Message;

final class IntegerImageTask extends AsyncTask {

	/** param infoScreen 这个任务类的外部类对象 */
	final OBD_Info infoScreen;

	/** @param oinf 这个任务类的外部类对象 */
	IntegerImageTask(OBD_Info oinf) {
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
	 * 把整数车速拆成各位数字并设置对应图片
	 * @param obj
	 * @return void
	 */
	@Override
	protected final void onPostExecute(Object obj) {
		// obj is the null from doInBackground, so the cast to Void succeeds.
		super.onPostExecute((Void) obj);
		try{
			// The cast drops the fraction: 57.9 becomes 57.
			infoScreen.wholeSpeed = (int) OBD_Info.speedValue;
			// The digit count picks message 1, 2 or 3. E.g. 57 gives speedOnesBitmap = 7 and
			// speedTensBitmap = 5. A negative speed makes the first character '-', and the parse
			// fails; the exception is only logged.
			if (infoScreen.wholeSpeed < 10) {
				// For 0 to 9 the string is one character, so substring(0, 1) is the whole number.
				int ones = Integer.parseInt(new StringBuilder(String.valueOf(infoScreen.wholeSpeed)).toString().substring(0, 1));
				infoScreen.speedOnesBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[ones]);
				// The bitmap is assigned before the message is sent, so handler case 1 shows the
				// new digit.
				Message message = new Message();
				message.what = 1;
				infoScreen.digitHandler.sendMessage(message);
			} else if (infoScreen.wholeSpeed < 100 && infoScreen.wholeSpeed > 9) {
				int ones = Integer.parseInt(new StringBuilder(String.valueOf(infoScreen.wholeSpeed)).toString().substring(1, 2));
				infoScreen.speedOnesBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[ones]);
				int tens = Integer.parseInt(new StringBuilder(String.valueOf(infoScreen.wholeSpeed)).toString().substring(0, 1));
				infoScreen.speedTensBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[tens]);
				Message message = new Message();
				message.what = 2;
				infoScreen.digitHandler.sendMessage(message);
			} else if (infoScreen.wholeSpeed > 99) {
				// A speed of 1000 or more also lands here, and only its first three characters are
				// used: 1234 sets hundreds 1, tens 2 and ones 3.
				int ones = Integer.parseInt(new StringBuilder(String.valueOf(infoScreen.wholeSpeed)).toString().substring(2, 3));
				infoScreen.speedOnesBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[ones]);
				int tens = Integer.parseInt(new StringBuilder(String.valueOf(infoScreen.wholeSpeed)).toString().substring(1, 2));
				infoScreen.speedTensBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[tens]);
				int hundreds = Integer.parseInt(new StringBuilder(String.valueOf(infoScreen.wholeSpeed)).toString().substring(0, 1));
				infoScreen.speedHundredsBitmap = BitmapFactory.decodeResource(infoScreen.getResources(), infoScreen.iconIds[hundreds]);
				Message message = new Message();
				message.what = 3;
				infoScreen.digitHandler.sendMessage(message);
			}
		}catch (Exception expetion){
			expetion.printStackTrace();
		}
	}
}
