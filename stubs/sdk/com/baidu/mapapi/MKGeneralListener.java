// Stand-in for Baidu map's MKGeneralListener: network and key-permission events.
package com.baidu.mapapi;

public interface MKGeneralListener {
    void onGetNetworkState(int error);

    void onGetPermissionState(int error);
}
