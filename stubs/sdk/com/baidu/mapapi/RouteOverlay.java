/*
 * Stand-in for the Baidu map SDK (not served by any registry): an overlay that draws a route on
 * its map view, as a line from the route's start to its end with a dot at each end.
 */
package com.baidu.mapapi;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;

public class RouteOverlay extends Overlay {
    private final MapView mapView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MKRoute route;

    public RouteOverlay(Activity activity, MapView mapView) {
        this.mapView = mapView;
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(6);
    }

    public void setData(MKRoute route) {
        this.route = route;
        mapView.postInvalidate();
    }

    @Override
    public void draw(Canvas canvas, MapView view, boolean shadow) {
        if (route == null || shadow) {
            return;
        }
        PointF start = view.toPixels(route.start);
        PointF end = view.toPixels(route.end);
        canvas.drawLine(start.x, start.y, end.x, end.y, paint);
        canvas.drawCircle(start.x, start.y, 8, paint);
        canvas.drawCircle(end.x, end.y, 8, paint);
    }
}
