/*
 * Stand-in for the Baidu map SDK (not served by any registry): the result of a driving route
 * search, with the start node it was asked for and its plans.
 */
package com.baidu.mapapi;

import java.util.ArrayList;
import java.util.List;

public class MKDrivingRouteResult {
    private final MKPlanNode start;
    private final List<MKRoutePlan> plans = new ArrayList<MKRoutePlan>();

    MKDrivingRouteResult(MKPlanNode start, MKRoutePlan plan) {
        this.start = start;
        plans.add(plan);
    }

    public MKRoutePlan getPlan(int index) {
        return plans.get(index);
    }

    public MKPlanNode getStart() {
        return start;
    }
}
