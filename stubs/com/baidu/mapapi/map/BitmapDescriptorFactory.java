// Stand-in for the map SDK (not to be had here).
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }

    /**
     * The dpi is ignored here, unlike the SDK, which scales by it.
     */
    public static BitmapDescriptor fromResourceWithDpi(int resId, int dpi) {
        return new BitmapDescriptor(resId);
    }
}
