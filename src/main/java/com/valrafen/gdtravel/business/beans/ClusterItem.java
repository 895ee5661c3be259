/*
 * Implementers expose only an AMap LatLng position.
 */
package com.valrafen.gdtravel.business.beans;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();
}
