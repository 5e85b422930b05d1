// Stand-in for the map SDK's geocoding service (not to be had here): answers a point with the
// nearest place of the stand-in's table (Places), on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) return false;
        // Unlike the networked SDK, the whole result is built before this method returns; only its
        // delivery to the listener waits for the main looper.
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        String[] row = Places.nearest(option.location);
        if (row == null) {
            result.error = ReverseGeoCodeResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.address = row[Places.ADDRESS];
            long metres = Math.round(DistanceUtil.getDistance(option.location, Places.position(row)));
            result.sematicDescription = row[Places.NAME] + "附近" + metres + "米";
            result.addressDetail.countryName = "中国";
            result.addressDetail.city = row[Places.CITY];
            result.addressDetail.town = row[Places.TOWN];
            result.poiList = new ArrayList<>();
            for (String[] near : Places.near(option.location, option.radius)) result.poiList.add(Places.poi(near));
        }
        mHandler.post(() -> {
            if (mListener != null) mListener.onGetReverseGeoCodeResult(result);
        });
        return true;
    }
}
