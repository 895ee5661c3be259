/*
 * Shows a walking route on an AMap map, from the device's current location to a destination read
 * from the launching intent's "lat" and "lon" extras. onCreate starts the map view, requests
 * location permissions, starts location updates and registers the activity as the map's listeners
 * and location source. Once the map has called activate, an error-free fix creates the route
 * search, places start and end markers, starts an asynchronous walk query and stops location.
 * onWalkRouteSearched draws the first returned path and fills the step list, and onClick switches
 * between the summary bar and that list.
 */
package com.valrafen.gdtravel.business.home.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.base.MapLocation;
import com.valrafen.gdtravel.business.home.adapter.WalkRouteAdapter;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.overlay.WalkRouteOverlay;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import rx.functions.Action1;

public class WalkRouteActivity extends CustomActivity
        implements AMap.OnMapClickListener, AMap.OnMarkerClickListener,
        AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter,
        RouteSearch.OnRouteSearchListener, AMapLocationListener, LocationSource {

    /**
     * These view fields are package-visible so WalkRouteActivity$$ViewBinder can assign them; they
     * are null after its unbind runs.
     */
    MapView mapView;
    ImageView walkRouteButton;
    ImageView splitLine;
    ListView routeList;
    RelativeLayout walkList;
    ImageView dirIcon;
    TextView lineName;
    ImageView firstBtn;
    LinearLayout walkFirst;
    TitleBarView titleBar;
    /**
     * startPoint and endPoint stay null until onLocationChanged sets both from a location fix.
     */
    LatLonPoint startPoint;
    LatLonPoint endPoint;
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * The only route type that searchRouteResult acts on; any other value sends no query.
     */
    private final int ROUTE_TYPE_WALK = 3;
    private MapLocation mapLocation;
    private RouteSearch mRouteSearch;
    private WalkRouteResult mWalkRouteResult;
    /**
     * Set by activate; onLocationChanged ignores every fix while this is still null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Stored as float, so a fix such as 113.2645678 keeps only about seven significant digits,
     * roughly 113.26457, before it becomes startPoint.
     */
    private float mLatitude;
    private float mLongitude;
    private Intent intent;
    /**
     * Boxed results of getDoubleExtra, which gives 0 when an extra is missing.
     */
    private Double lon;
    private Double lat;
    private WalkRouteAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_walkroute;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view receives the saved state before init calls getMap on it.
        mapView.onCreate(savedInstanceState);
        initTitle();
        mapLocation = MapLocation.getInstance(this, this);
        locationWithCheck();
        init();
    }

    /**
     * The permission result arrives later through the subscriber, while startLocation runs right
     * after subscribing without waiting for it.
     */
    private void locationWithCheck() {
        RxPermissions
                .getInstance(mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        // If permission is granted, CommonUtils.initGPS runs; otherwise a
                        // missing-permission dialog is shown for the location feature.
                        if (aBoolean) {
                            // 如果已经获得权限
                            CommonUtils.initGPS(WalkRouteActivity.this);
                        } else {
                            // 未获得权限，提示用户
                            PermissionUtil.showMissingPermissionDialog(mContext, "定位");
                        }
                    }
                });

        mapLocation.startLocation();

    }

    /**
     * Shared by both bound buttons: first_btn shows the full step list and hides the summary bar,
     * and walk_route_button does the reverse. Other ids are ignored.
     */
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.first_btn:
                walkList.setVisibility(View.VISIBLE);
                walkFirst.setVisibility(View.GONE);
                break;
            case R.id.walk_route_button:
                walkFirst.setVisibility(View.VISIBLE);
                walkList.setVisibility(View.GONE);
                break;
        }
    }

    private void init() {
        // getMap is called only while aMap is unset, so one map instance backs every later call.
        if (aMap == null) {
            aMap = mapView.getMap();

        }
        registerListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // mapLocation is recreated if absent, and location restarts whenever the activity returns
        // to the foreground, so a later fix can run a new route search.
        if (mapLocation == null) {
            mapLocation = MapLocation.getInstance(this, this);
        }

        mapLocation.startLocation();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops the updates started in onResume, so no fixes arrive while paused.
        mapLocation.stopLocation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before the activity's own onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();

    }

    @Override
    public void onBusRouteSearched(BusRouteResult result, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int i) {

        // Clearing first removes earlier drawings, including the markers from setfromandtoMarker,
        // whatever the outcome.
        aMap.clear();
        // Only result code 1000 leads to drawing; any other code shows a toast.
        if (i == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    mWalkRouteResult = result;
                    // Only the first returned path is drawn and listed.
                    WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);
                    WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(
                            this, aMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.addToMap();
                    walkRouteOverlay.zoomToSpan();
                    // The summary bar is shown and the split line hidden, and the step list is
                    // built from the same path that was drawn.
                    walkFirst.setVisibility(View.VISIBLE);
                    splitLine.setVisibility(View.GONE);
                    initRouteList(walkPath);


                } else if (result.getPaths() == null) {
                    Toast.makeText(mContext, "没有找到路径", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(mContext, "路径规划失败", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "没有找到路径", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map apply its default marker handling.
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null from both info window methods leaves the map's default info window in
        // use.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Setting this activity as location source and enabling my-location makes the map call
     * activate, which supplies the listener that onLocationChanged needs.
     */
    private void registerListener() {
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.parseColor("#26048af7"));
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.parseColor("#26048af7"));
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private void initTitle() {

        // The six visibility flags configure the shared title bar; the left image button finishes
        // the activity.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.route_plane);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    private void initRouteList(WalkPath walkPath) {
        // A new adapter is built for each result, replacing the previous step list.
        adapter = new WalkRouteAdapter(mContext, walkPath.getSteps());
        routeList.setAdapter(adapter);
    }

    /**
     * Needs startPoint set; in this class mRouteSearch is created in onLocationChanged just before
     * startPoint, so a non-null startPoint means the search object exists. mode goes straight into
     * the walk query, and the only caller here passes 0.
     */
    public void searchRouteResult(int routeType, int mode) {
        if (startPoint == null) {
            T.showShort(mContext, "定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            T.showShort(mContext, "终点未设置");
        }
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        if (routeType == ROUTE_TYPE_WALK) {// 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, mode);
            mRouteSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
        }
    }

    private void setfromandtoMarker() {

        // Dereferences both points, so it is called only after onLocationChanged has set them.
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(startPoint.getLatitude(),
                        startPoint.getLongitude()))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_path_start)));
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(endPoint.getLatitude(), endPoint
                        .getLongitude()))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.ic_path_end)));
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are skipped when null, when the error code is nonzero, or before activate has
        // supplied the map's listener.
        if (amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                if (locationChangedListener != null) {
                    // Forwarding the fix moves the map's own location display.
                    locationChangedListener.onLocationChanged(amapLocation);
                    mLatitude = (float) amapLocation.getLatitude();
                    mLongitude = (float) amapLocation.getLongitude();
                    mRouteSearch = new RouteSearch(this);
                    mRouteSearch.setRouteSearchListener(this);
                    intent = getIntent();
                    // For example, extras lat 23.1 and lon 113.3 with a fix at 23.12, 113.26 give
                    // a route from (23.12, 113.26) to (23.1, 113.3); missing extras make the end
                    // (0, 0).
                    lat = intent.getDoubleExtra("lat", 0);
                    lon = intent.getDoubleExtra("lon", 0);
                    startPoint = new LatLonPoint(mLatitude, mLongitude);
                    endPoint = new LatLonPoint(lat, lon);
                    setfromandtoMarker();
                    // 步行默认模式
                    searchRouteResult(ROUTE_TYPE_WALK, 0);
                    // Stopping after one handled fix means one search per location session, until
                    // onResume starts location again.
                    mapLocation.stopLocation();

                }
            }

        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        this.locationChangedListener = onLocationChangedListener;

    }

    /**
     * Leaves the stored listener in place, so onLocationChanged can still forward fixes after the
     * map deactivates this source.
     */
    @Override
    public void deactivate() {

    }
}
