/*
 * Stand-in for the Baidu map SDK (not served by any registry): one end of a route search, given
 * by its position.
 */
package com.baidu.mapapi;

public class MKPlanNode {
    public GeoPoint pt;
}
