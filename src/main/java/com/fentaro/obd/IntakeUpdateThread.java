/*
 * Runs Max_Intake_Temperature.animateProgress for the receiver's screen on this new thread rather
 * than on the broadcast thread.
 */
package com.fentaro.obd;

final class IntakeUpdateThread extends Thread
{

    final IntakeReceiver receiver;

    IntakeUpdateThread(IntakeReceiver intakeReceiver)
    {
        receiver = intakeReceiver;
    }

    @Override
    public final void run()
    {
        Max_Intake_Temperature.animateProgress(receiver.temperature);
    }
}
