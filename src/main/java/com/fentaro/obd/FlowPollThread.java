package com.fentaro.obd;

final class FlowPollThread extends Thread {

	/**param 记录监听器类的外部类对象*/
	final MeterPointerFlow flowMeter;

	/**@param mflow 监听器类的外部类对象*/
	FlowPollThread(MeterPointerFlow mflow) {
		flowMeter = mflow;
	}

	/**
	 * 轮询 告诉handler 一秒钟更新数据一次，被中断时结束轮询
	 * @return void
	 */
	@Override
	public final void run() {
		// Posts message 1 each second while running is true; an interrupt also ends polling.
		while (flowMeter.running) {
			flowMeter.handler.obtainMessage(1).sendToTarget();
			try {
				Thread.sleep(1000L);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}
}
