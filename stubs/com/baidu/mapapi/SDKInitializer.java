// Stand-in for the map SDK (not to be had here): keeps the privacy consent the app hands over;
// the stand-in's maps and searches need no start and answer in the one coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean sAgreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    /** For tests: the consent last handed over. */
    public static boolean getAgreePrivacy() {
        return sAgreePrivacy;
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
