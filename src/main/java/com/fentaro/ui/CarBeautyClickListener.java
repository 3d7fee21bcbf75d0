package com.fentaro.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

/**
 * Info panel entry 爱车美容 (car beauty care), a service the app does not offer.
 */
final class CarBeautyClickListener implements OnClickListener {
	
	final Main main;
	
	CarBeautyClickListener(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {
		// Only shows a "service not yet available" toast; nothing else happens.
		Toast.makeText(main, "暂未提供服务", Toast.LENGTH_SHORT).show();	
	}
}
