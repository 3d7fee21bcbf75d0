/*
 * Holds TsmClient.submitRepair's msg output and its trailing boolean result.
 */
package com.quarotor.api;

public final class RepairResult {

    ///提示
    public String message;
    ///是否成功
    public boolean success;
}
