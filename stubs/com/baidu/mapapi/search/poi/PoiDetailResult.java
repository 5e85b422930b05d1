// Stand-in for the map SDK (not to be had here): a result type the app's listener must take
// (the stand-in's PoiSearch never sends it).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
