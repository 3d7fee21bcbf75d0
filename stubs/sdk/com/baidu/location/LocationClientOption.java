/*
 * Stand-in for the Baidu location SDK (not served by any registry): how a LocationClient locates.
 * GPS is used only when opened; the priority says whether it is asked before the network. A scan
 * span of at least 1000 ms repeats the report at that interval, a shorter one reports once.
 */
package com.baidu.location;

public class LocationClientOption {
    public static final int GpsFirst = 1;
    public static final int NetWorkFirst = 2;
    static final int MIN_SCAN_SPAN = 1000;

    boolean openGps;
    int priority = NetWorkFirst;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    /**
     * The coordinate system asked for ("bd09ll", "gcj02", ...). The stand-in reports Android's
     * positions as they are and does not convert between systems.
     */
    public void setCoorType(String coorType) {
    }
}
