// Stand-in for Baidu map's MapPoi, a tapped point of interest.
package com.baidu.mapapi.map;

public class MapPoi {
    public String strText;
}
