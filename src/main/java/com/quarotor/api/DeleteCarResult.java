/*
 * Holds the Msg text and success flag returned by TsmClient.deleteCar.
 */
package com.quarotor.api;

public final class DeleteCarResult {

    ///提示
    public String message;

    ///是否成功
    public boolean success;
}
