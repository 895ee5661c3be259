// Stand-in for the AMap SDK: a reverse-geocoding request (point, radius in metres, coordinate type); the
// stand-in knows only one place, so it keeps nothing of it.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
    }
}
