// Stand-in for Baidu search's MKSuggestionInfo, one keyword suggestion.
package com.baidu.mapapi.search;

public class MKSuggestionInfo {
    public String city;
    public String key;
}
