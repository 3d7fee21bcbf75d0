/*
 * Stand-in for the Baidu map SDK (not served by any registry): the route search. drivingSearch
 * computes a route between the two nodes it is given (see MKRoute) and hands it to the listener
 * given to init, later, on the main looper, as the SDK does. The SDK's map covers China only, so a
 * node outside China (or without a position) has no route: the listener then gets a null result
 * and a nonzero error. The city names are only needed by the SDK for nodes given by name; nodes
 * here always carry a position, so they are not used.
 */
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

public class MKSearch {
    /** Error code of a search that found no result. */
    static final int ERROR_RESULT_NOT_FOUND = 100;

    // Bounds of the SDK's coverage, in microdegrees.
    private static final int MIN_LAT_E6 = 3860000;
    private static final int MAX_LAT_E6 = 53560000;
    private static final int MIN_LNG_E6 = 73660000;
    private static final int MAX_LNG_E6 = 135050000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        this.listener = listener;
        return manager != null && listener != null;
    }

    /**
     * Time first (0), distance first (1) or fee first (2). The straight route computed here is the
     * same under every policy, so the choice changes nothing.
     */
    public int setDrivingPolicy(int policy) {
        return 0;
    }

    /** Returns 0 when the search was sent (the answer comes later), -1 before init. */
    public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        final MKSearchListener target = listener;
        if (target == null) {
            return -1;
        }
        final MKDrivingRouteResult result;
        if (covered(start) && covered(end)) {
            result = new MKDrivingRouteResult(start, new MKRoutePlan(new MKRoute(start.pt, end.pt)));
        } else {
            result = null;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                target.onGetDrivingRouteResult(result, result != null ? 0 : ERROR_RESULT_NOT_FOUND);
            }
        });
        return 0;
    }

    private static boolean covered(MKPlanNode node) {
        if (node == null || node.pt == null) {
            return false;
        }
        int lat = node.pt.getLatitudeE6();
        int lng = node.pt.getLongitudeE6();
        return lat >= MIN_LAT_E6 && lat <= MAX_LAT_E6 && lng >= MIN_LNG_E6 && lng <= MAX_LNG_E6;
    }
}
