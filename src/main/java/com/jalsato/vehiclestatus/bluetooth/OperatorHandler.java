/*
 * Runs on the Looper of the thread that built its operator, and turns connection messages into
 * operator actions. For message 1 with state 2 in arg1, it saves the connected address as the last
 * device. With state 0 it starts the next try and tells no listener; only when tries run out do
 * listeners hear state 0, as they hear other states. Message 2 hands its byte array to each frame
 * listener.
 */
package com.jalsato.vehiclestatus.bluetooth;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

final class OperatorHandler extends Handler {

    final BluetoothOperator operator;

    OperatorHandler(BluetoothOperator operator) {
        this.operator = operator;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {

            case 1:
                if (msg.arg1 == 2) {
                    SharedPreferences.Editor editor = operator.mSharedPreference.edit();
                    editor.putString("pref_last_device_mac_addr", operator.mConnectedDeviceMacAddr);
                    editor.commit();
                }
                if (msg.arg1 == 0) {

                    Log.d("BluetoothOperator", "mIsNowConnectToLastDevice:" + operator.mIsNowConnectToLastDevice);
                    Log.d("BluetoothOperator", "mIndexPairedDevice:" + operator.mIndexPairedDevice);
                    Log.d("BluetoothOperator", "mTotalPairedDevice:" + operator.mTotalPairedDevice);
                    // First failure after a last-device try: the flag is cleared and the scan of
                    // paired devices by name begins.
                    if (operator.mIsNowConnectToLastDevice) {
                        operator.mIsNowConnectToLastDevice = false;
                        operator.connectPairedDevice();
                        return;
                    }
                    else if (operator.mIndexPairedDevice < operator.mTotalPairedDevice) {
                        operator.connectPairedDevice();
                        return;
                    }
                    else {
                        // Tries are used up, so the count resets for the next
                        // connectPairedDevice() and listeners hear state 0.
                        operator.mIndexPairedDevice = 0;
                    }
                }

                if (!operator.mResponseListenerList.isEmpty()) {
                    for (ResponseListener l : operator.mResponseListenerList) {
                        l.onStateChanged(msg.arg1);
                    }
                }
                break;

            case 2:
                if (!operator.mFrameListenerList.isEmpty()) {
                    for (FrameListener l : operator.mFrameListenerList) {
                        l.onFrameReceived((byte[]) msg.obj);
                    }
                }
                break;

            default:
                break;
        }

    }
}
