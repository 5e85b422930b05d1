// Stand-in for the map SDK (not to be had here): what BaiduMap.addOverlay draws from.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
