/*
 * Holds the IsExists flag and call result from TsmClient.checkUser.
 */
package com.quarotor.api;

public final class UserCheckResult {
    public boolean exists;
    public boolean success;
}
