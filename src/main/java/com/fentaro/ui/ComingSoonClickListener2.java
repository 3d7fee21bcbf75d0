package com.fentaro.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

final class ComingSoonClickListener2 implements OnClickListener {
	
	final Main main;
	
	ComingSoonClickListener2(Main m) {
		main = m;
	}

	@Override
	public void onClick(View v) {
		// Only shows a "service not yet available" toast; nothing else happens.
		Toast.makeText(main, "暂未提供服务", Toast.LENGTH_SHORT).show();	
	}
}
