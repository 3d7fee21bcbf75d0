/*
 * Stand-in for the Baidu map SDK (not served by any registry): one plan of a route search result,
 * holding its routes.
 */
package com.baidu.mapapi;

import java.util.ArrayList;
import java.util.List;

public class MKRoutePlan {
    private final List<MKRoute> routes = new ArrayList<MKRoute>();

    MKRoutePlan(MKRoute route) {
        routes.add(route);
    }

    public MKRoute getRoute(int index) {
        return routes.get(index);
    }
}
