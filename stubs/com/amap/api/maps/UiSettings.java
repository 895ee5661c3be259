// Stand-in for the AMap SDK: the map's controls and gestures (only scrolling has an effect here).
package com.amap.api.maps;

public final class UiSettings {
    boolean scrollGestures = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    // Controls, logo and the other gestures are not drawn or handled by the stand-in.
    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }

    public void setLogoBottomMargin(int margin) {
    }

    public void setLogoPosition(int position) {
    }
}
