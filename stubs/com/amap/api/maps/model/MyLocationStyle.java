// Stand-in for the AMap SDK: how the map shows and follows the user's location.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    /** Move the camera to the first fix only. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    private int myLocationType = LOCATION_TYPE_LOCATE;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        return this; // the dot is not drawn; fixes are still passed on
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this; // nothing is drawn
    }

    public MyLocationStyle strokeColor(int color) {
        return this; // nothing is drawn
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this; // nothing is drawn
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
