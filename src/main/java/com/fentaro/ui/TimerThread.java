package com.fentaro.ui;

import android.os.Message;

import java.util.Calendar;

final class TimerThread extends Thread {
	final Main activity;

	TimerThread(Main activity2) {
		this.activity = activity2;
	}

	@Override
	public final void run() {
		// Ends once the activity finishes or the thread is interrupted.
		while (!this.activity.isFinishing()) {
			int second = Calendar.getInstance().get(Calendar.SECOND);
			// On every second that is a multiple of pageCount, trigger one gauge refresh.
			if (this.activity.pageCount != 0 && second % this.activity.pageCount == 0) {
				if (this.activity.isPanelVisible && this.activity.isAutoRefresh) {
					Message message = new Message();
					message.what = 1;
					this.activity.loadingHandler.sendMessage(message);
					this.activity.isFaultChecked = false;
				}
				this.activity.isAutoRefresh = false;
			}
			try {
				Thread.sleep(100);
			} catch (Exception e) {
				System.err.println(e);
				return;
			}
		}
	}
}
