/*
 * Stand-in for the Baidu map SDK (not served by any registry): one route of a route plan. With no
 * road data here, a route is the straight leg from its start to its end.
 */
package com.baidu.mapapi;

public class MKRoute {
    final GeoPoint start;
    final GeoPoint end;

    MKRoute(GeoPoint start, GeoPoint end) {
        this.start = start;
        this.end = end;
    }
}
