// Stand-in for Baidu search's MKBusLineResult (route searches are never made; only the type is used).
package com.baidu.mapapi.search;

public class MKBusLineResult {
}
