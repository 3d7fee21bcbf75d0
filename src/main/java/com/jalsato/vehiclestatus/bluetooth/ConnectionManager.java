/*
 * Runs one Bluetooth connection at a time through two worker threads: a ConnectThread for the
 * attempt, then a ConnectedThread for the open link. The state becomes 1 on connect() and 2 on
 * connected(), and returns to 0 on stop() or a lost link; each change is posted to outHandler as
 * message 1 with the state in arg1. Workers take this object's lock and compare themselves with
 * the current thread fields before changing state, so a replaced thread leaves its successor
 * alone.
 */
package com.jalsato.vehiclestatus.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;

import java.util.UUID;

public final class ConnectionManager {

    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    ConnectedThread connectedThread;

    private volatile int state = 0;

    final Handler readHandler;

    final Handler outHandler;

    final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    ConnectThread connectThread;

    public ConnectionManager(Handler readHandler, Handler outHandler) {
        this.readHandler = readHandler;
        this.outHandler = outHandler;
    }

    synchronized void setState(int state) {

        this.state = state;

        Message msg = outHandler.obtainMessage(1, state, -1);
        msg.sendToTarget();
    }

    /**
     * Unlike stopThreads(), also posts state 0.
     */
    public synchronized void stop() {

        stopThreads();
        setState(0);
    }

    /**
     * A pending attempt is cancelled only in state 1; any open link is closed before the new
     * attempt starts.
     */
    public synchronized void connect(BluetoothDevice device) {

        if ((state == 1) && (connectThread != null)) {
            connectThread.cancel();
            connectThread = null;
        }

        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }

        connectThread = new ConnectThread(this, device);
        connectThread.start();
        setState(1);
    }

    public synchronized void connected(BluetoothSocket socket) {

        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }

        connectedThread = new ConnectedThread(this, socket);
        connectedThread.start();
        setState(2);
    }

    /**
     * The thread is fetched under the lock but written to outside it, so a slow write does not
     * hold up connect() or stop(). Outside state 2 the bytes are dropped.
     */
    public void write(byte[] out) {

        ConnectedThread r;
        synchronized (this) {
            if (state != 2) {
                return;
            }
            r = connectedThread;
        }
        if (r != null) {
            r.write(out);
        }
    }

    public synchronized void stopThreads() {

        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }
}
