/*
 * Passes messages from its looper to a caller blocked in waitForReply, one at a time.
 * handleMessage parks each message in lastReply and then blocks this thread until waitForReply has
 * copied it, so later messages queue in the looper. Both sides meet on this object's monitor,
 * which the operator's constructor also waits on for the handler.
 */
package com.jalsato.vehiclestatus.bluetooth;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

final class ReplyThread extends HandlerThread implements Handler.Callback {

    private Handler mHandler;

    private Message lastReply;

    private Boolean replyTaken;

    final BluetoothOperator operator;

    public ReplyThread(BluetoothOperator operator, Context context) {
        super("AsynchReadHandler");
        this.operator = operator;
        replyTaken = false;
        operator.mContext = context;
    }

    public Handler getHandler() {
        return mHandler;
    }

    @Override
    protected void onLooperPrepared() {
        // getHandler() returns null until this has run.
        mHandler = new Handler(getLooper(), this);
        synchronized (this) {
            notifyAll();
        }
    }

    // Hands the message to waitForReply() and blocks until it has been copied
    @Override
    public boolean handleMessage(Message origmsg) {
        synchronized (this) {
            lastReply = origmsg;
            notifyAll();

            while (!replyTaken) {
                try {
                    wait();
                }
                catch (InterruptedException e) {
                }
            }

            // Reset under the lock, so the next message again waits to be taken.
            replyTaken = false;
            return true;
        }
    }

    // Returns null if no reply arrives within 30 seconds
    public Message waitForReply() {

        Message msg;
        do {
            synchronized (this) {
                try {
                    // A frame that came before this wait is taken at once.
                    if (lastReply == null) {
                        wait(30000);
                    }
                }
                catch (InterruptedException e) {
                }
                if (lastReply != null) {
                    msg = Message.obtain();
                    // The looper recycles the original once handleMessage returns, so the caller
                    // keeps a copy.
                    msg.copyFrom(lastReply);
                    lastReply = null;

                    replyTaken = true;
                    notifyAll();
                }
                else {
                    msg = null;
                }
            }
        } while (msg != null && msg.what != 2);
        return msg;
    }
}
