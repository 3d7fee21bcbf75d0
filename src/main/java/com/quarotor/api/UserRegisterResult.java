/*
 * Holds the Error text and success flag from TsmClient.registerUser.
 */
package com.quarotor.api;

public final class UserRegisterResult {

    ///提示
    public String message;

    public boolean success;
}
