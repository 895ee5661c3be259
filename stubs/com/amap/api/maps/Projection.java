// Stand-in for the AMap SDK: converts between map points and view pixels (Web Mercator, no rotation).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    final int width;
    final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    public Point toScreenLocation(LatLng point) {
        double[] p = world(point, camera.zoom);
        double[] c = world(camera.target, camera.zoom);
        return new Point((int) Math.round(p[0] - c[0] + width / 2.0), (int) Math.round(p[1] - c[1] + height / 2.0));
    }

    public LatLng fromScreenLocation(Point pixel) {
        double[] c = world(camera.target, camera.zoom);
        return point(c[0] + pixel.x - width / 2.0, c[1] + pixel.y - height / 2.0, camera.zoom);
    }

    /** Pixel coordinates on the whole world map (256 px wide at zoom 0). */
    static double[] world(LatLng point, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(point.latitude))));
        return new double[]{(point.longitude + 180) / 360 * size,
                (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    static LatLng point(double x, double y, float zoom) {
        double size = 256 * Math.pow(2, zoom);
        double n = Math.PI - 2 * Math.PI * y / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), x / size * 360 - 180);
    }
}
