// Stand-in for Baidu map's OverlayItem (only the type is used).
package com.baidu.mapapi.map;

public class OverlayItem {
}
