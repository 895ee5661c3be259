// Stand-in for the AMap SDK: where the map camera looks (centre and zoom level).
package com.amap.api.maps.model;

/**
 * Centre and zoom only, without AMap's tilt and bearing.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraPosition && ((CameraPosition) o).target.equals(target)
                && Float.compare(((CameraPosition) o).zoom, zoom) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * target.hashCode() + Float.floatToIntBits(zoom);
    }
}
