// Stand-in for Baidu search's MKAddrInfo, a reverse-geocoding result.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public class MKAddrInfo {
    public GeoPoint geoPt;
    public String strAddr;
    public ArrayList<MKPoiInfo> poiList = new ArrayList<MKPoiInfo>();
}
