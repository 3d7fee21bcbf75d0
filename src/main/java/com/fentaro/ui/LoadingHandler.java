/*
 * Handles message 1 by hiding Main's loading image, stopping its animation and showing the loading
 * text; every other message is ignored.
 */
package com.fentaro.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class LoadingHandler extends Handler {
	final Main main;
	LoadingHandler(Main main) {
		this.main = main;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case (1):
			main.loadingImage.setVisibility(View.GONE);// 隐藏
			main.animationDrawable.stop();
			main.loadingText.setVisibility(View.VISIBLE);// 显示
			break;
		default:
			break;
		}
	}

}
