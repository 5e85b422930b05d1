// Stand-in for the location SDK (not to be had here). The device's position comes from the JVM
// system property "hcb.location" ("lat,lng", default central Beijing; anything else is a failed
// fix); one fix per start(), delivered on the main looper with the address of the nearest place
// of the stand-in's table (Places).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String PROPERTY = "hcb.location";
    private static boolean sAgreePrivacy;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!sAgreePrivacy) throw new Exception("privacy not agreed");
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.post(() -> {
            if (!mStarted) return;
            BDLocation location = locate();
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) listener.onReceiveLocation(location);
        });
    }

    public void stop() {
        mStarted = false;
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        String[] latLng = System.getProperty(PROPERTY, "39.9087,116.3975").split(",");
        try {
            location.latitude = Double.parseDouble(latLng[0].trim());
            location.longitude = Double.parseDouble(latLng[1].trim());
        } catch (RuntimeException e) {
            return new BDLocation();
        }
        String[] row = mOption.isNeedAddress ? Places.nearest(new LatLng(location.latitude, location.longitude)) : null;
        if (row != null) {
            location.province = row[Places.PROVINCE];
            location.city = row[Places.CITY];
            location.district = row[Places.DISTRICT];
        }
        return location;
    }
}
