/*
 * Stand-in for the Baidu map SDK (not served by any registry): moves and zooms its MapView.
 */
package com.baidu.mapapi;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    /** Centres the map on the point. */
    public void animateTo(GeoPoint point) {
        mapView.setCenter(point);
    }

    /** Sets the zoom level, kept within the SDK's 3 to 18, and returns the level set. */
    public int setZoom(int level) {
        return mapView.setZoom(level);
    }
}
