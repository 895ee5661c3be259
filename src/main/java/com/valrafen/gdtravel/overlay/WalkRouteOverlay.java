/*
 * Draws a walking route on an AMap: start and end markers plus one polyline through every step.
 * The constructor only gathers the points. addToMap puts the markers and line on the map, and
 * removeFromMap takes them off. zoomToSpan frames the same points, so it can run before or after
 * addToMap.
 */
package com.valrafen.gdtravel.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;
import com.valrafen.gdtravel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 步行路线图层：起终点标记和沿各步骤的折线
 */
public class WalkRouteOverlay {

    private AMap aMap;
    private LatLng startPoint;
    private LatLng endPoint;
    /**
     * Start point, then each step's polyline points in order, then end point, so the line reaches
     * the exact requested ends even where the route's own first and last points differ.
     */
    private List<LatLng> points = new ArrayList<>();
    private Marker startMarker;
    private Marker endMarker;
    private Polyline polyline;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath walkPath, LatLonPoint start, LatLonPoint end) {
        this.aMap = aMap;
        startPoint = new LatLng(start.getLatitude(), start.getLongitude());
        endPoint = new LatLng(end.getLatitude(), end.getLongitude());
        points.add(startPoint);
        for (WalkStep step : walkPath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                points.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
        }
        points.add(endPoint);
    }

    /**
     * 添加起终点标记和路线
     */
    public void addToMap() {
        startMarker = aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_start)));
        endMarker = aMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_end)));
        // One line of width 18 through all points; the markers and line are kept so removeFromMap
        // can undo this call.
        polyline = aMap.addPolyline(new PolylineOptions().addAll(points).width(18).color(Color.parseColor("#6db74d")));
    }

    /**
     * 移除本图层添加的标记和路线
     */
    public void removeFromMap() {
        // Each check skips an item that addToMap has not created.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        if (polyline != null) {
            polyline.remove();
        }
    }

    /**
     * 移动镜头，使整条路线可见
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        // 100 is the padding kept between the route's bounding box and the map edge.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }
}
