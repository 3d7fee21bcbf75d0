/*
 * Stand-in for the Baidu map SDK (not served by any registry): the location manager of the map
 * manager. It only keeps the notify interval it is given.
 */
package com.baidu.mapapi;

public class MKLocationManager {
    private int minSeconds;
    private int maxSeconds;

    public void setNotifyInternal(int maxSeconds, int minSeconds) {
        this.maxSeconds = maxSeconds;
        this.minSeconds = minSeconds;
    }
}
