/*
 * Connects to a paired Bluetooth device and exchanges command and reply packets with it.
 * Construction starts the ReplyThread and waits for its handler. It then builds a
 * ConnectionManager that posts received frames to that thread and state changes to
 * OperatorHandler, registers AdapterStateReceiver and loads the last connected address.
 * restartConnection() switches the adapter on if needed and calls connectPairedDevice(), which
 * tries the last device first and then each matching paired device in turn; OperatorHandler calls
 * it again after each failure. close() stops the link, switches off an adapter this object
 * switched on, and drops all listeners.
 */
package com.jalsato.vehiclestatus.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalsato.vehiclestatus.protocol.Packet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class BluetoothOperator {

    /**
     * Stores the last connected address, which the next construction reads back.
     */
    SharedPreferences mSharedPreference;

    protected Context mContext;

    protected BluetoothAdapter mBluetoothAdapter = null;

    private ConnectionManager mSppManager = null;

    protected ArrayList<FrameListener> mFrameListenerList = new ArrayList<FrameListener>();

    protected ArrayList<ResponseListener> mResponseListenerList = new ArrayList<ResponseListener>();

    private ReplyThread mAsyncReadThread;

    /**
     * Set only when restartConnection() switches the adapter on, so close() switches it off only
     * in that case.
     */
    private boolean mEnabledAdapterByApp = false;

    private String mLastDeviceMacAddr = null;

    /**
     * Address of the latest attempt; OperatorHandler saves it once state 2 arrives.
     */
    String mConnectedDeviceMacAddr = null;

    /**
     * True while the next try should use the last device. OperatorHandler clears it on the first
     * failure, and close() sets it again.
     */
    boolean mIsNowConnectToLastDevice = true;

    /**
     * Written by close() and read by sendCommand() on other threads, hence volatile.
     */
    private volatile boolean mbStopped = false;

    private BroadcastReceiver mBtAdapterChangeReceiver = new AdapterStateReceiver(this);

    private Handler mOperatorHandler = new OperatorHandler(this);

    /**
     * Number of devices with the matching name that earlier tries have used since the count was
     * last reset to 0.
     */
    int mIndexPairedDevice;

    /**
     * Count of all bonded devices at the latest connectPairedDevice() call; OperatorHandler
     * compares mIndexPairedDevice with it.
     */
    int mTotalPairedDevice;

    public BluetoothOperator(Context context) {
        mContext = context;
        mAsyncReadThread = new ReplyThread(this, context);
        mAsyncReadThread.start();
        // The reply thread creates its handler asynchronously in onLooperPrepared, and
        // ConnectionManager needs that handler, so this blocks until it exists. The loop checks
        // before each wait, because the handler may already exist (its notify then came first)
        // and wait() can return early.
        synchronized (mAsyncReadThread) {
            while (true) {
                if (mAsyncReadThread.getHandler() != null) {
                    break;
                }
                
                try {
                    mAsyncReadThread.wait();
                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        mSppManager = new ConnectionManager(mAsyncReadThread.getHandler(), mOperatorHandler);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        IntentFilter btAdapterStatefilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // This receiver is unregistered by the first close(); a later close() leaves it.
        mContext.registerReceiver(mBtAdapterChangeReceiver, btAdapterStatefilter);

        mSharedPreference = mContext.getSharedPreferences("lan_du_preference", Context.MODE_PRIVATE);
        mLastDeviceMacAddr = mSharedPreference.getString("pref_last_device_mac_addr", null);
        Log.v("BluetoothOperator", "[mLastDeviceMacAddr]"+mLastDeviceMacAddr);
    }
    
    private void connectDevice(final BluetoothDevice btDevice) {

        // Recorded before connecting, so the address saved on state 2 belongs to this device.
        mConnectedDeviceMacAddr = btDevice.getAddress();
        mSppManager.connect(btDevice);
    }

    final void connectPairedDevice() {

        int index;
        String deviceName;
        BluetoothDevice lastDevice = null;

        Set<BluetoothDevice> pairedDevice = mBluetoothAdapter.getBondedDevices();
        mTotalPairedDevice = pairedDevice.size();
        // The stored address is matched without regard to case. With no match, lastDevice stays
        // null and the scan by name runs instead.
        if (mLastDeviceMacAddr != null) {
            Iterator<BluetoothDevice> iterator = mBluetoothAdapter.getBondedDevices().iterator();
            BluetoothDevice lastDeviceTemp;
            while (true) {
                if (!iterator.hasNext()) {
                    lastDeviceTemp = null;
                    break;
                }
                lastDeviceTemp = iterator.next();
                if (mLastDeviceMacAddr.equalsIgnoreCase(lastDeviceTemp.getAddress())) {
                    break;
                }
            }
            lastDevice = lastDeviceTemp;
        }

        Log.d("BluetoothOperator", "mIsNowConnectToLastDevice:" + mIsNowConnectToLastDevice);
        boolean tryLastDevice = (lastDevice != null) && mIsNowConnectToLastDevice;
        if (tryLastDevice) {
            connectDevice(lastDevice);
        }

        // Otherwise try the paired adapters one after another, skipping those already tried
        if (!tryLastDevice && pairedDevice.size() > 0) {
            index = 0;
            for (BluetoothDevice device : pairedDevice) {
                deviceName = device.getName();
                if ("CAS-OBDII".equals(deviceName)) {
                    Log.v("BluetoothOperator", "connect: " + device.getName());
                    Log.v("BluetoothOperator", "connect Addr: " + device.getAddress());
                    // Example: with mIndexPairedDevice 1, the first "CAS-OBDII" device is skipped
                    // and the second is connected, raising the count to 2. If no unskipped match
                    // remains, this call connects nothing.
                    if (index >= mIndexPairedDevice) {
                        connectDevice(device);
                        mIndexPairedDevice++;
                        break;
                    }
                    index++;
                }
            }
        }
    }

    public final void restartConnection() {

        if (mBluetoothAdapter != null) {
            // The skip count restarts, so the name scan begins again with the first match.
            mIndexPairedDevice = 0;
            Log.d("BluetoothOperator", "[mBtAdapterChangeReceiver0]:" + mBluetoothAdapter.getState());
            if (!mBluetoothAdapter.isEnabled()) {

                Log.d("BluetoothOperator", "[mBtAdapterChangeReceiver1]:" + mBluetoothAdapter.getState());
                // enable() returns before the adapter is on. While it is off, the call below finds
                // no bonded devices, so the STATE_ON broadcast to AdapterStateReceiver makes the
                // real attempt.
                mBluetoothAdapter.enable();
                mEnabledAdapterByApp = true;
            }

            connectPairedDevice();
        }
    }

    public final void addResponseListener(ResponseListener listener) {

        mResponseListenerList.add(listener);
    }

    public final void addFrameListener(FrameListener listener) {

        mFrameListenerList.add(listener);
    }

    public final byte[] sendCommand(Packet command) {

        Packet packet;
        int timeOutCount;
        Message readMsg;

        byte packetId;
        // Makes up to three attempts, each writing the packet again and waiting up to 30 seconds
        // for a frame. A reply with a different packet id uses up an attempt, and a timeout after
        // close() returns null at once.
        for (timeOutCount = 0; timeOutCount < 3; timeOutCount++) {
            packetId = command.getPacketId();
            mSppManager.write(command.getData());

            // Outside state 2 the write above sends nothing, so this wait then runs out.
            readMsg = mAsyncReadThread.waitForReply();
            if (readMsg == null) {
                Log.e("BluetoothOperator", "[sendCommand]response time out!");
                if (mbStopped) {
                    return null;
                }
            }
            else {
                packet = new Packet((byte[]) readMsg.obj);
                if (packet.getPacketId() == packetId) {
                    return (byte[]) readMsg.obj;
                }
            }
        }
        return null;
    }

    public final void close() {

        if (mSppManager != null) {
            // stopThreads() posts no state 0, so OperatorHandler starts no further try.
            mSppManager.stopThreads();
        }
        if (mEnabledAdapterByApp && mBluetoothAdapter != null) {
            mBluetoothAdapter.disable();
        }
        mIndexPairedDevice = 0;
        mIsNowConnectToLastDevice = true;

        if (mContext != null && !mbStopped) {
            mContext.unregisterReceiver(mBtAdapterChangeReceiver);
        }

        mbStopped = true;

        if (mFrameListenerList != null) {
            mFrameListenerList.clear();
        }

        if (mResponseListenerList != null) {
            mResponseListenerList.clear();
        }
    }

    public final void removeResponseListener(ResponseListener listener) {

        mResponseListenerList.remove(listener);
    }

    public final void removeFrameListener(FrameListener listener) {

        mFrameListenerList.remove(listener);
    }
}
