// Stand-in for Baidu search's MKSearch. There is no POI server: each search is answered through
// the listener, posted to the main looper, with an empty result and error 100 (nothing found).
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSearch {
    private static final int NOT_FOUND = 100;
    private MKSearchListener listener;

    public boolean init(BMapManager manager, MKSearchListener searchListener) {
        listener = searchListener;
        return true;
    }

    public int suggestionSearch(String key) {
        return answer(new Runnable() {
            @Override
            public void run() {
                listener.onGetSuggestionResult(new MKSuggestionResult(), NOT_FOUND);
            }
        });
    }

    public int poiSearchInCity(String city, String key) {
        return answer(new Runnable() {
            @Override
            public void run() {
                listener.onGetPoiResult(new MKPoiResult(), 0, NOT_FOUND);
            }
        });
    }

    public int reverseGeocode(final GeoPoint point) {
        return answer(new Runnable() {
            @Override
            public void run() {
                MKAddrInfo info = new MKAddrInfo();
                info.geoPt = point;
                listener.onGetAddrResult(info, NOT_FOUND);
            }
        });
    }

    public int poiDetailSearch(String uid) {
        return answer(new Runnable() {
            @Override
            public void run() {
                listener.onGetPoiDetailSearchResult(0, NOT_FOUND);
            }
        });
    }

    /** There is never a result to page through. */
    public int goToPoiPage(int page) {
        return -1;
    }

    private int answer(Runnable callback) {
        if (listener == null)
            return -1;
        new Handler(Looper.getMainLooper()).post(callback);
        return 0;
    }
}
