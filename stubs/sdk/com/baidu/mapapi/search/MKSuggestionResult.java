// Stand-in for Baidu search's MKSuggestionResult, the keyword suggestions.
package com.baidu.mapapi.search;

import java.util.ArrayList;

public class MKSuggestionResult {
    /**
     * Nothing ever adds to this list, so every suggestion result in this stub is empty.
     */
    private final ArrayList<MKSuggestionInfo> suggestions = new ArrayList<MKSuggestionInfo>();

    public int getSuggestionNum() {
        return suggestions.size();
    }

    public MKSuggestionInfo getSuggestion(int index) {
        return suggestions.get(index);
    }
}
