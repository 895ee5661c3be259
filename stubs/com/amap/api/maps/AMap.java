// Stand-in for the AMap SDK: the map behind a MapView. Nothing is drawn; it keeps its camera, markers and
// lines, tells its listeners about camera moves, taps and loading, and shows the user's location by
// activating its LocationSource.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    /** Move the camera to every fix. */
    public static final int LOCATION_TYPE_MAP_FOLLOW = 2;
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;
    /** Size (pixels) taken for a marker without an icon when it is tapped. */
    private static final int DEFAULT_ICON_SIZE = 48;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f);

    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnCameraChangeListener cameraChangeListener;
    private boolean loaded;
    private boolean destroyed;

    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean locationActive;
    private boolean located;
    private int myLocationType = MyLocationStyle.LOCATION_TYPE_LOCATE;
    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!locationActive) {
                return;
            }
            boolean first = !located;
            located = true;
            if (myLocationType >= LOCATION_TYPE_MAP_FOLLOW || (first && myLocationType == MyLocationStyle.LOCATION_TYPE_LOCATE)) {
                moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
            }
        }
    };

    private float downX, downY, lastX, lastY;
    private boolean dragging;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = view.getResources().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        return new Projection(camera, width, height);
    }

    public void moveCamera(CameraUpdate update) {
        LatLng target = update.target != null ? update.target : camera.target;
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : update.zoom;
        if (update.bounds != null) {
            Projection projection = getProjection();
            double[] sw = Projection.world(update.bounds.southwest, 0);
            double[] ne = Projection.world(update.bounds.northeast, 0);
            double zoomX = Math.log(Math.max(1, projection.width - 2 * update.padding) / Math.max(1e-9, Math.abs(ne[0] - sw[0])));
            double zoomY = Math.log(Math.max(1, projection.height - 2 * update.padding) / Math.max(1e-9, Math.abs(ne[1] - sw[1])));
            zoom = (float) (Math.min(zoomX, zoomY) / Math.log(2));
            target = Projection.point((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
        }
        moveTo(new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom))), true);
    }

    private void moveTo(CameraPosition position, boolean finished) {
        if (position.equals(camera)) {
            return;
        }
        camera = position;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            if (finished) {
                cameraChangeListener.onCameraChangeFinish(position);
            }
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, markers, options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /** The location dot is no marker here, so keeping it changes nothing. */
    public void clear(boolean keepMyLocationOverlay) {
        clear();
    }

    public void setLocationSource(LocationSource source) {
        if (source != locationSource && locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateLocation();
    }

    /** Enabling hands the location source its listener again, also while it is active. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && !destroyed)
            locationActive = false;
        updateLocation();
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationType = style.getMyLocationType();
    }

    private void updateLocation() {
        boolean wanted = myLocationEnabled && locationSource != null && !destroyed;
        if (wanted && !locationActive) {
            locationActive = true;
            located = false;
            locationSource.activate(myLocationListener);
        } else if (!wanted && locationActive) {
            locationActive = false;
            locationSource.deactivate();
        }
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    // Info windows are not shown and markers cannot be dragged in the stand-in.
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    /** The map view has been shown: the map counts as loaded (once). */
    void onLoaded() {
        if (!loaded && !destroyed) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        }
    }

    void onDestroy() {
        destroyed = true;
        updateLocation();
    }

    /** A drag pans the camera; a tap clicks the topmost marker under it, or else the map. */
    boolean onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
        // Only one-finger drags and taps are handled in this stub; pinch and double-tap fall
        // through to default and never zoom, unlike AMap, where zoom gestures work by default.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) < slop) {
                    break;
                }
                dragging = true;
                if (uiSettings.scrollGestures) {
                    Projection projection = getProjection();
                    Point centre = projection.toScreenLocation(camera.target);
                    centre.offset(Math.round(lastX - event.getX()), Math.round(lastY - event.getY()));
                    moveTo(new CameraPosition(projection.fromScreenLocation(centre), camera.zoom), false);
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (cameraChangeListener != null) {
                        cameraChangeListener.onCameraChangeFinish(camera);
                    }
                } else {
                    tap((int) event.getX(), (int) event.getY());
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void tap(int x, int y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker marker : markers) {
            MarkerOptions options = marker.getOptions();
            if (marker.getPosition() == null) {
                continue;
            }
            Point p = projection.toScreenLocation(marker.getPosition());
            int width = options.getIcon() != null ? options.getIcon().getWidth() : DEFAULT_ICON_SIZE;
            int height = options.getIcon() != null ? options.getIcon().getHeight() : DEFAULT_ICON_SIZE;
            float left = p.x - options.getAnchorU() * width;
            float top = p.y - options.getAnchorV() * height;
            boolean inside = x >= left && x <= left + width && y >= top && y <= top + height;
            if (inside && (hit == null || options.getZIndex() >= hit.getOptions().getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(hit);
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }
}
