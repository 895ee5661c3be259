/*
 * Callback for a tap on a map cluster marker, which receives the marker and the ClusterItems
 * grouped under it.
 */
package com.valrafen.gdtravel.business.home.contracts;

import com.amap.api.maps.model.Marker;
import com.valrafen.gdtravel.business.beans.ClusterItem;

import java.util.List;

/**
 * 聚合块点击事件监听
 */
public interface ClusterClickListener {
     void onClick(Marker marker, List<ClusterItem> clusterItems);
}
