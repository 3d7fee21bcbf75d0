/*
 * Declares no methods, so implementing it requires no behavior.
 */
package com.fentaro.obd;

public interface MinPipeCallback {

}
