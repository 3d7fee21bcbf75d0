/*
 * Stand-in for the Baidu location SDK (not served by any registry): one position report, in
 * degrees, as LocationClient hands it to its BDLocationListeners.
 */
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;

    BDLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
