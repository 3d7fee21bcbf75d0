/*
 * Makes one RFCOMM connection attempt to a device on its own thread, using the manager's UUID. On
 * success it hands the socket to the manager's connected(), which starts the reading thread. On
 * failure it closes the socket and posts message 7 with an "Unable to connect device" toast to
 * outHandler. If it is still the manager's current attempt, it also calls stop(), which posts
 * state 0.
 */
package com.jalsato.vehiclestatus.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

final class ConnectThread extends Thread {
    private final BluetoothDevice device;
    private final BluetoothSocket socket;

    final ConnectionManager manager;

    public ConnectThread(ConnectionManager manager, BluetoothDevice device) {

        this.manager = manager;
        this.device = device;
        BluetoothSocket tmp = null;

        try {
            tmp = device.createRfcommSocketToServiceRecord(ConnectionManager.SPP_UUID);
        }
        catch (SecurityException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        socket = tmp;
    }

    public void cancel() {

        try {
            if (socket != null) {
                socket.close();
            }
        }
        catch (IOException e) {
            Log.e("BluetoothService", "close() of connect socket failed", e);
        }
    }

    @Override
    public void run() {

        setName("ConnectThread");
        // Discovery is cancelled first, because an ongoing device scan slows a connect.
        manager.bluetoothAdapter.cancelDiscovery();
        try {
            // A socket that could not be made fails this attempt like a refused connect.
            if (socket == null) {
                throw new IOException("socket not created");
            }
            // Blocks until the link is up or fails; cancel() closing the socket from another
            // thread makes it fail.
            socket.connect();
        }
        catch (IOException e) {
            Message msg = manager.outHandler.obtainMessage(7);
            Bundle bundle = new Bundle();
            bundle.putString("toast", "Unable to connect device");
            msg.setData(bundle);
            manager.outHandler.sendMessage(msg);

            try {
                if (socket != null) {
                    socket.close();
                }
            }
            catch (IOException e2) {
                Log.e("BluetoothService", "unable to close() socket during connection failure", e2);
            }
            // An attempt that connect() or stopThreads() has already replaced or cancelled leaves
            // the manager and its state alone.
            synchronized (manager) {
                if (manager.connectThread == this) {
                    manager.stop();
                }
            }
            return;
        }

        synchronized (manager) {
            // Cleared before connected() runs, because connected() cancels any non-null
            // connectThread, which would close the socket just made.
            manager.connectThread = null;
        }

        manager.connected(socket);
    }
}
