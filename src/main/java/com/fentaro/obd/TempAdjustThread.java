package com.fentaro.obd;

/**
 * Runs Max_Temp.animateProgress off the main thread for the receiver's activity.
 */
final class TempAdjustThread extends Thread {
    final MaxTempReceiver receiver;

    TempAdjustThread(MaxTempReceiver tempReceiver) {
        super();
        this.receiver = tempReceiver;
    }

    public final void run() {
        Max_Temp.animateProgress(this.receiver.tempActivity);
    }
}
