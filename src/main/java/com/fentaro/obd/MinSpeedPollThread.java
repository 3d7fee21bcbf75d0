/*
 * Background loop posting message 1 to MinSpeedMeterPointer's handler. The first message goes out
 * at once, and clearing running stops it after the current sleep.
 */
package com.fentaro.obd;

final class MinSpeedPollThread extends Thread {
	final MinSpeedMeterPointer minSpeedMeter;

	MinSpeedPollThread(MinSpeedMeterPointer minSpeed) {
		minSpeedMeter = minSpeed;
	}

	/**
	 * 轮询 告诉handler 两秒钟更新数据一次，被中断时结束轮询
	 * @return void
	 */
	@Override
	public final void run() {
		while (minSpeedMeter.running) {
			minSpeedMeter.handler.obtainMessage(1).sendToTarget();
			try {
				Thread.sleep(2000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}
}
