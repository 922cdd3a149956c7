/*
 * Place overlay whose tap first runs the default handling. For places with catering details, it
 * then starts a place detail search on the MKSearch it was given.
 */
package me.pake.ui;

import android.app.Activity;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PoiOverlay;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKSearch;

public final class SearchPoiOverlay extends PoiOverlay {
    MKSearch search;

    public SearchPoiOverlay(Activity activity, MapView mapView, MKSearch mkSearch) {
        super(activity, mapView);
        search = mkSearch;
    }


    @Override
    protected final boolean onTap(int index) {
        super.onTap(index);
        MKPoiInfo info = getPoi(index);
        if (info.hasCaterDetails) {
            search.poiDetailSearch(info.uid);
        }
        // Returns true so every tap counts as handled, whether or not a detail search was started.
        return true;
    }
}
