/*
 * Stand-in for the Baidu map SDK (not served by any registry): the map engine manager. It draws
 * and fetches nothing; it accepts any non-empty key and keeps its started state.
 */
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
    private final Context context;
    private final MKLocationManager locationManager = new MKLocationManager();
    private MKGeneralListener listener;
    private boolean started;

    public BMapManager(Context context) {
        this.context = context;
    }

    public boolean init(String key, MKGeneralListener listener) {
        this.listener = listener;
        return key != null && key.length() > 0;
    }

    public MKLocationManager getLocationManager() {
        return locationManager;
    }

    public boolean start() {
        started = true;
        return true;
    }

    public boolean stop() {
        started = false;
        return true;
    }

    public boolean isStarted() {
        return started;
    }

    public void destroy() {
        started = false;
    }
}
