// Stand-in for Baidu map's MKMapViewListener.
package com.baidu.mapapi.map;

public interface MKMapViewListener {
    void onClickMapPoi(MapPoi poi);

    void onMapMoveFinish();
}
