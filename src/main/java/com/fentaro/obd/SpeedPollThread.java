/*
 * Background loop posting message 1 to MeterPointerSpeed's handler. The first message goes out at
 * once, and clearing running stops it after the current sleep.
 */
package com.fentaro.obd;

final class SpeedPollThread extends Thread {
	final MeterPointerSpeed speedMeter;

	SpeedPollThread(MeterPointerSpeed mspeed) {
		speedMeter = mspeed;
	}

	/**
	 * 轮询 告诉handler 一秒钟更新数据一次，被中断时结束轮询
	 * @return void
	 */
	@Override
	public final void run() {
		while (speedMeter.running) {
			speedMeter.handler.obtainMessage(1).sendToTarget();
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}
}
