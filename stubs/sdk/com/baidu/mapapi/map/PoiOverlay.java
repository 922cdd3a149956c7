// Stand-in for Baidu map's PoiOverlay: holds the search results it is given (nothing is drawn).
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKPoiInfo;

import java.util.ArrayList;

public class PoiOverlay extends Overlay {
    private ArrayList<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();

    public PoiOverlay(Activity activity, MapView mapView) {
    }

    public void setData(ArrayList<MKPoiInfo> data) {
        pois = data;
    }

    public MKPoiInfo getPoi(int index) {
        return pois.get(index);
    }

    protected boolean onTap(int index) {
        return false;
    }
}
