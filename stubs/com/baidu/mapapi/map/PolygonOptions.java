// Stand-in for the map SDK (not to be had here): what a Polygon is made from.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    List<LatLng> points = new ArrayList<>();
    int fillColor;
    Stroke stroke;
    boolean visible = true;

    public PolygonOptions points(List<LatLng> points) {
        // A null list fails here on the copy, and fewer than three points are accepted; the SDK
        // rejects both with an IllegalArgumentException.
        this.points = new ArrayList<>(points);
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Polygon(this);
    }
}
