/*
 * Stand-in for the Baidu map SDK (not served by any registry): the map view. With no map tiles
 * here it draws no map of its own, only its overlays, placed around its centre at its zoom level
 * (256 pixels span the world's 360 degrees at level 0; each level doubles that).
 */
package com.baidu.mapapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private static final int MIN_ZOOM = 3;
    private static final int MAX_ZOOM = 18;

    private final MapController controller = new MapController(this);
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private GeoPoint center;
    private int zoom = 12;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    /** Whether the SDK shows its own zoom buttons. This stand-in has none, so it changes nothing. */
    public void setBuiltInZoomControls(boolean on) {
    }

    /** Whether overlays stay drawn during a zoom. This stand-in never animates a zoom, so they are. */
    public void setDrawOverlayWhenZooming(boolean on) {
    }

    void setCenter(GeoPoint point) {
        center = point;
        postInvalidate();
    }

    int setZoom(int level) {
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
        postInvalidate();
        return zoom;
    }

    /** Screen position of a point; the centre (or, before any, the point itself) is mid-view. */
    PointF toPixels(GeoPoint point) {
        GeoPoint middle = center != null ? center : point;
        double pixelsPerE6 = 256.0 * (1 << zoom) / 360E6;
        float x = (float) (getWidth() / 2.0 + (point.getLongitudeE6() - middle.getLongitudeE6()) * pixelsPerE6);
        float y = (float) (getHeight() / 2.0 - (point.getLatitudeE6() - middle.getLatitudeE6()) * pixelsPerE6);
        return new PointF(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : overlays) {
            overlay.draw(canvas, this, false);
        }
    }
}
