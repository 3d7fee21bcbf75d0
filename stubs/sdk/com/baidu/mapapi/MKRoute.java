/*
 * Stand-in for the Baidu map SDK (not served by any registry): one route of a route plan. With no
 * road data here, a route is the straight leg from its start to its end; its distance is the
 * great-circle distance between the two in metres.
 */
package com.baidu.mapapi;

public class MKRoute {
    private static final double EARTH_RADIUS_METRES = 6371000.0;

    private final GeoPoint start;
    private final GeoPoint end;
    private final int distance;

    MKRoute(GeoPoint start, GeoPoint end) {
        this.start = start;
        this.end = end;
        this.distance = (int) Math.round(greatCircleMetres(start, end));
    }

    public GeoPoint getStart() {
        return start;
    }

    public GeoPoint getEnd() {
        return end;
    }

    /** Length of the route in metres. */
    public int getDistance() {
        return distance;
    }

    private static double greatCircleMetres(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitudeE6() / 1E6);
        double lat2 = Math.toRadians(b.getLatitudeE6() / 1E6);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1E6);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
