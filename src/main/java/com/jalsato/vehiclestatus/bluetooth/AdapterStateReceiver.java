/*
 * Watches Bluetooth adapter state broadcasts for its operator. Once the adapter reports STATE_ON,
 * it starts a connection to a paired device, which finishes a restartConnection() that had to
 * switch the adapter on.
 */
package com.jalsato.vehiclestatus.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class AdapterStateReceiver extends BroadcastReceiver {

    final BluetoothOperator operator;

    AdapterStateReceiver(BluetoothOperator operator) {
        this.operator = operator;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        Log.d("BluetoothOperator", "[mBtAdapterChangeReceiver0]onReceiver:" + operator.mBluetoothAdapter.getState());
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            if (state == BluetoothAdapter.STATE_ON) {
                operator.connectPairedDevice();
            }
        }
    }
}
