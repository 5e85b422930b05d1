// Stand-in for the map SDK (not to be had here): the coordinate systems the SDK can be set to.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
