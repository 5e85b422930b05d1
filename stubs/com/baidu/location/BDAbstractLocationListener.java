// Stand-in for the location SDK (not to be had here): receives LocationClient's fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
