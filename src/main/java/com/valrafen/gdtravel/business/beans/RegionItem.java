/*
 * Adapts a StationListBean.Station to ClusterItem by parsing the station's string coordinates into
 * a new LatLng on each getPosition call.
 */
package com.valrafen.gdtravel.business.beans;

import com.amap.api.maps.model.LatLng;

public class RegionItem implements ClusterItem{

    private StationListBean.Station mStation;

    public RegionItem(StationListBean.Station station){
        mStation = station;
    }

    public StationListBean.Station getStation() {
        return mStation;
    }

    @Override
    public LatLng getPosition() {
        // Double.valueOf throws NumberFormatException for non-numeric text and
        // NullPointerException for null; for example, "30.5" parses to 30.5.
        double latitude = Double.valueOf(mStation.latitude);
        double longitude = Double.valueOf(mStation.longitude);
        return new LatLng(latitude, longitude);
    }

    public String getTitle() {
        return mStation.stationName;
    }

}
