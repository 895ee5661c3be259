// Stand-in for the AMap SDK: a reverse-geocoding request (point, radius in metres, coordinate type); the
// stand-in answers by the point only.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    final LatLonPoint point;

    /**
     * Radius and latLonType are dropped here; the SDK uses them to bound the search and to read
     * the point's coordinate type.
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
    }
}
