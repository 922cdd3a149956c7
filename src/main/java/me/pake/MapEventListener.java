package me.pake;

import com.baidu.mapapi.MKGeneralListener;

/**
 * Map manager events (network state, key permission). The picker needs neither, so both are
 * ignored.
 */
public class MapEventListener implements MKGeneralListener {

    @Override
    public void onGetNetworkState(int error) {
    }

    @Override
    public void onGetPermissionState(int error) {
    }
}
