/*
 * Holds forgetPassword's results: the Error entry's text and the success flag.
 */
package com.quarotor.api;

public final class ForgetPwdResult {

    public String message;

    public boolean success;
}
