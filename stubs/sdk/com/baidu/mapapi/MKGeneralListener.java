/*
 * Stand-in for the Baidu map SDK (not served by any registry): the general callback that the
 * map manager reports network and key problems to.
 */
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
