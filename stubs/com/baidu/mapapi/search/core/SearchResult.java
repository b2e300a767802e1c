// Stand-in for the Baidu search SDK (not served; it needs the vendor's servers): no search service is reachable
// here, so each search answers, on the main thread, that nothing was found. Only the members the code calls.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, AMBIGUOUS_ROURE_ADDR, NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
