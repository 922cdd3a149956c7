// Stand-in for Baidu map's Overlay, the base type of the map's overlays (nothing is drawn).
package com.baidu.mapapi.map;

public class Overlay {
}
