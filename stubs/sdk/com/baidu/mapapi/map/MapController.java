// Stand-in for Baidu map's MapController: sets the centre its MapView keeps.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView view;

    MapController(MapView view) {
        this.view = view;
    }

    public void setZoom(float zoom) {
    }

    public void setCenter(GeoPoint center) {
        view.center = center;
    }

    public void animateTo(GeoPoint center) {
        view.center = center;
    }

    public void enableClick(boolean enable) {
    }
}
