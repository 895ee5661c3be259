// Stand-in for the AMap SDK: the points and look a line is added with.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        return this; // nothing is drawn
    }

    public PolylineOptions color(int color) {
        return this; // nothing is drawn
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
