/*
 * Called by OperatorHandler with the bytes of each message 2.
 */
package com.jalsato.vehiclestatus.bluetooth;

public interface FrameListener {

    void onFrameReceived(byte[] frame);
}
