// Stand-in for the map SDK (not to be had here): one place as the searches answer it.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String tag;
    public String address;
    public LatLng location;
    public String province;
    public String city;
    public String area;
}
