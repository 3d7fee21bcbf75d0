/*
 * Receives map SDK general callbacks: a network state error is logged with its code and a long
 * toast is shown through the application context, while permission state callbacks do nothing.
 */
package com.fentaro.ui;

import android.util.Log;
import android.widget.Toast;

import com.baidu.mapapi.MKGeneralListener;

public final class NetworkErrorListener implements MKGeneralListener {

	@Override
	public void onGetNetworkState(int iError) {
		Log.d("MyGeneralListener", "onGetNetworkState error is " + iError);
		Toast.makeText(App.instance.getApplicationContext(), "您的网络出错啦！", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onGetPermissionState(int iError) {		
	}
}
