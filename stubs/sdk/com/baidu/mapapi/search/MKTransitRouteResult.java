// Stand-in for Baidu search's MKTransitRouteResult (route searches are never made; only the type is used).
package com.baidu.mapapi.search;

public class MKTransitRouteResult {
}
