/*
 * Carries the message and success flag that TsmClient.addCar reads back.
 */
package com.quarotor.api;

public final class AddCarResult {

    ///提示
    public String message;
    ///是否成功
    public boolean success;
}
