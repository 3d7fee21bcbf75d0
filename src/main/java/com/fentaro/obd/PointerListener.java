/*
 * Marker interface with no methods; OBD_Info implements it.
 */
package com.fentaro.obd;

public interface PointerListener
{
}
