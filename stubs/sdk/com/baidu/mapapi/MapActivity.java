/*
 * Stand-in for the Baidu map SDK (not served by any registry): the Activity base of screens that
 * show a MapView.
 */
package com.baidu.mapapi;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    /** Binds the screen's map views to the map manager, which must already be started. */
    public boolean initMapActivity(BMapManager manager) {
        return manager != null && manager.isStarted();
    }

    /** Whether the screen shows a route; every map screen declares it, the stand-in never asks. */
    protected abstract boolean isRouteDisplayed();
}
