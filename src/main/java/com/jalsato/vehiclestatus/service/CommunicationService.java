/*
 * Android service that owns one BluetoothOperator link to the vehicle and hands itself to clients
 * bound in the same process through LocalBinder. The link is created in onCreate and closed in
 * onDestroy, so every public method relies on onCreate having run first. Many public methods are
 * aliases: the three send variants end in sendPacket, refresh in connect, close in disconnect, and
 * the register/unregister pairs in the add/remove listener calls.
 */
package com.jalsato.vehiclestatus.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.jalsato.vehiclestatus.bluetooth.BluetoothOperator;
import com.jalsato.vehiclestatus.bluetooth.FrameListener;
import com.jalsato.vehiclestatus.bluetooth.ResponseListener;
import com.jalsato.vehiclestatus.protocol.Packet;

public class CommunicationService extends Service {

	/**
	 * Stays null until onCreate, so any call before then fails with a NullPointerException.
	 */
	private BluetoothOperator vehicleLink = null;

	private final IBinder binder = new LocalBinder(this);


	public final void connect() {
		vehicleLink.restartConnection();
	}

	public final void addResponseListener(ResponseListener listener) {
		vehicleLink.addResponseListener(listener);
	}

	public final void addFrameListener(FrameListener listener) {
		vehicleLink.addFrameListener(listener);
	}

	/**
	 * Synchronized on the service, so sends from several threads, through any alias, reach the
	 * link one at a time.
	 */
	public final synchronized byte[] sendPacket(Packet pack) {
		return vehicleLink.sendCommand(pack);
	}

	public final byte[] sendRequest(Packet pack) {
		return sendPacket(pack);
	}

	public final byte[] sendAndReceive(Packet pack) {
		return sendPacket(pack);
	}

	public final byte[] exchange(Packet pack) {
		return sendPacket(pack);
	}

	public final void refresh() {
		connect();
	}

	public final void disconnect() {
		vehicleLink.close();
	}

	public final void close() {
		disconnect();
	}

	public final void removeResponseListener(ResponseListener listener) {
		vehicleLink.removeResponseListener(listener);
	}

	public final void removeFrameListener(FrameListener listener) {
		vehicleLink.removeFrameListener(listener);
	}

	public final void registerFrameListener(FrameListener listener) {
		addFrameListener(listener);
	}

	public final void unregisterFrameListener(FrameListener listener) {
		removeFrameListener(listener);
	}

	public final void registerResponseListener(ResponseListener listener) {
		addResponseListener(listener);
	}

	public final void unregisterResponseListener(ResponseListener listener) {
		removeResponseListener(listener);
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.d("CommunicationService", "onBind()");
		return this.binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		vehicleLink = new BluetoothOperator(this);
		Log.d("CommunicationService", "onCreate()");
	}

	@Override
	public void onDestroy() {
		Log.d("CommunicationService", "onDestroy()");
		// Closes the link before super.onDestroy tears the service down.
		vehicleLink.close();
		super.onDestroy();
	}

	@Override
	public void onRebind(Intent intent) {
		Log.d("CommunicationService", "onRebind()");
		super.onRebind(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d("CommunicationService", "onStartCommand()");
		// START_STICKY asks the system to recreate the service if it kills it, with a null intent.
		return START_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.d("CommunicationService", "onUnbind()");
		return super.onUnbind(intent);
	}
}
