// Stand-in for the AMap SDK: a marker on the map; it keeps its own copy of its options.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

import java.util.List;

public final class Marker {
    private final AMap map;
    private final List<Marker> owner;
    private final MarkerOptions options;
    /** Set by setPositionByPixels: the marker then stays on that screen point. */
    private Point pixel;

    public Marker(AMap map, List<Marker> owner, MarkerOptions options) {
        this.map = map;
        this.owner = owner;
        this.options = options.copy();
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return pixel != null ? map.getProjection().fromScreenLocation(pixel) : options.getPosition();
    }

    public void setPosition(LatLng position) {
        pixel = null;
        options.position(position);
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setSnippet(String snippet) {
        options.snippet(snippet);
    }

    public void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    public void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    public void remove() {
        owner.remove(this);
    }
}
