// Stand-in for the map SDK (not to be had here): a marker's icon, kept as its resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    /** For tests: the drawable or mipmap the icon was made from. */
    public int getResourceId() {
        return mResourceId;
    }
}
