// Stand-in for the map SDK (not to be had here): a filled area of the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {
    private final List<LatLng> mPoints;
    private int mFillColor;
    private Stroke mStroke;

    Polygon(PolygonOptions options) {
        mPoints = options.points;
        mFillColor = options.fillColor;
        mStroke = options.stroke;
        visible = options.visible;
    }

    /** For tests: the corners the polygon was made with. */
    public List<LatLng> getPoints() {
        return mPoints;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int fillColor) {
        mFillColor = fillColor;
    }

    public Stroke getStroke() {
        return mStroke;
    }

    public void setStroke(Stroke stroke) {
        mStroke = stroke;
    }
}
