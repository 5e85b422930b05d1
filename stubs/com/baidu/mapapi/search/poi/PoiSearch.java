// Stand-in for the map SDK's place search (not to be had here): the places of the stand-in's
// table (Places) whose name holds the keyword, paged, answered on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || TextUtils.isEmpty(option.keyword) || TextUtils.isEmpty(option.city)) return false;
        List<PoiInfo> inCity = new ArrayList<>(), others = new ArrayList<>();
        for (String[] row : Places.all()) {
            if (!row[Places.NAME].contains(option.keyword)) continue;
            (isCity(row[Places.CITY], option.city) ? inCity : others).add(Places.poi(row));
        }
        if (!option.cityLimit) inCity.addAll(others);
        int from = Math.min(option.pageNum * option.pageCapacity, inCity.size());
        PoiResult result = new PoiResult();
        result.allPoi = new ArrayList<>(inCity.subList(from, Math.min(from + option.pageCapacity, inCity.size())));
        mHandler.post(() -> {
            if (mListener != null) mListener.onGetPoiResult(result);
        });
        return true;
    }

    /** Releases the search: its listener hears no more answers. */
    public void destroy() {
        mListener = null;
    }

    /** "全国" stands for every city; "北京" and "北京市" name the same one. */
    private static boolean isCity(String placeCity, String city) {
        return "全国".equals(city) || placeCity.replaceAll("市$", "").equals(city.replaceAll("市$", ""));
    }
}
