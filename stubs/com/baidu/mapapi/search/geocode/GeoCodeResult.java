// Stand-in for the map SDK (not to be had here): result of a forward geocode (never asked for).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
