/*
 * Stand-in for the Baidu map SDK (not served by any registry): something drawn on a MapView, in
 * the order of MapView.getOverlays(). The base overlay draws nothing.
 */
package com.baidu.mapapi;

import android.graphics.Canvas;

public class Overlay {
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }
}
