// Stand-in for the map SDK (not to be had here): an icon at a point of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private String mTitle;
    private float mAnchorX, mAnchorY;
    private boolean mClickable = true;
    private boolean mFlat;

    Marker(MarkerOptions options) {
        mPosition = options.position;
        mIcon = options.icon;
        mTitle = options.title;
        mAnchorX = options.anchorX;
        mAnchorY = options.anchorY;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    /** For tests: the title the marker was made with. */
    public String getTitle() {
        return mTitle;
    }

    public void setAnchor(float anchorX, float anchorY) {
        mAnchorX = anchorX;
        mAnchorY = anchorY;
    }

    /** For tests: the anchor, as fractions of the icon's width and height. */
    public float getAnchorX() {
        return mAnchorX;
    }

    public float getAnchorY() {
        return mAnchorY;
    }

    public boolean isClickable() {
        return mClickable;
    }

    public void setClickable(boolean clickable) {
        mClickable = clickable;
    }

    public boolean isFlat() {
        return mFlat;
    }

    public void setFlat(boolean flat) {
        mFlat = flat;
    }

    /** Draws the marker over the others: it moves to the end of its map's overlays. */
    public void setToTop() {
        if (map != null && map.overlays.remove(this)) map.overlays.add(this);
    }
}
