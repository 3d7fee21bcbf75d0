/*
 * Stand-in for the Baidu map SDK (not served by any registry): a reverse-geocoding (address) result. The app only names this
 * type in its search listeners; this stand-in never produces one.
 */
package com.baidu.mapapi;

public class MKAddrInfo {
}
