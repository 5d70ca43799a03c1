/*
 * Implements the library's SearchResponse with no-op methods so a subclass overrides only the
 * search events it needs, such as onDeviceFounded.
 */
package com.zendalia.qhzc.crowdsourcing.bluetooth.listener;

import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

public abstract class SearchResponseCallback implements SearchResponse{

    public void onDeviceFounded(SearchResult device){}
    public void onSearchStarted(){}
    public void onSearchStopped(){}
    public void onSearchCanceled(){}
}
