/*
 * Called by OperatorHandler with state 1, 2, or a final 0.
 */
package com.jalsato.vehiclestatus.bluetooth;

public interface ResponseListener {

    void onStateChanged(int state);
}
