// Stand-in for the map SDK (not to be had here): base of the search results.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;
    public int status = 0;

    public enum ERRORNO {
        NO_ERROR, RESULT_NOT_FOUND
    }
}
