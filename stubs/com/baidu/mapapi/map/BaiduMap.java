// Stand-in for the map SDK (not to be had here). Keeps what the app draws and sets, and hands
// taps to the app's listeners; tests tap through performMapClick, performMapPoiClick,
// performMapLongClick and performMarkerClick, and read what is drawn through getOverlays.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mMapStatus = new MapStatus(new LatLng(39.9087, 116.3975), 12f, 0f);
    private boolean mTrafficEnabled;
    private OnMapClickListener mMapClickListener;
    private OnMapLongClickListener mMapLongClickListener;
    private OnMarkerClickListener mMarkerClickListener;

    BaiduMap() {
    }

    /** The map counts as loaded at once: the callback runs on the main looper. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mMapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mMapLongClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    /** Moves at once; the duration of the animation is not played. */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        mMapStatus = update.status;
    }

    public boolean isTrafficEnabled() {
        return mTrafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        mTrafficEnabled = enabled;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions option : options) added.add(addOverlay(option));
        return added;
    }

    /** For tests: the overlays on the map, in drawing order (the last on top). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    /** For tests: a tap on the map at the point. */
    public void performMapClick(LatLng point) {
        if (mMapClickListener != null) mMapClickListener.onMapClick(point);
    }

    /** For tests: a tap on a place label of the map. */
    public void performMapPoiClick(MapPoi poi) {
        if (mMapClickListener != null) mMapClickListener.onMapPoiClick(poi);
    }

    /** For tests: a long press on the map at the point. */
    public void performMapLongClick(LatLng point) {
        if (mMapLongClickListener != null) mMapLongClickListener.onMapLongClick(point);
    }

    /**
     * For tests: a tap on the marker. A marker that is hidden, off the map or not clickable takes
     * no tap: it goes to the map at the marker's point. Returns whether the app consumed it.
     */
    public boolean performMarkerClick(Marker marker) {
        if (marker.map != this || !marker.isVisible() || !marker.isClickable()) {
            performMapClick(marker.getPosition());
            return false;
        }
        return mMarkerClickListener != null && mMarkerClickListener.onMarkerClick(marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
