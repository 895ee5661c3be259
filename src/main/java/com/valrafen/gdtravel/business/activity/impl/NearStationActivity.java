/*
 * Shows return-car stations on a map and finds the one nearest to the user for an order. initView
 * reads the order id, configures the map and requests the station list. The result becomes one
 * marker per station, indexed by station object and by station id. Only after the markers exist is
 * the location client started, if the map has activated the location source. The first successful
 * fix centres the camera and asks the server for the nearest station, which is highlighted and
 * shown in the info panel. Marker taps, map taps and the navigation button all revolve around
 * markerClone, the currently highlighted marker.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.OpenLocalMapDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearStationActivity extends CustomActivity implements AMap.OnMapLoadedListener, LocationSource, AMap.OnMapTouchListener, AMapLocationListener, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener, AMap.OnMarkerDragListener{

    TitleBarView titleBar;
    MapView mapView;
    ImageView locationImg;
    RelativeLayout locationBtn;
    TextView stationName;
    TextView distance;
    TextView disUnit;
    TextView stationAddress;
    LinearLayout llNavigation;
    RelativeLayout stationInfo;


    private AMap aMap;
    private OnLocationChangedListener mListener;//定位监听
    private AMapLocationClient locationClient;
    private Context mContext;
    /**
     * Filled by initMarkers. initNearestStation looks markers up with the station taken from
     * stationMap, which is the same instance used as a key here.
     */
    private Map<StationListBean.Station, Marker> markerMap;
    /**
     * Keyed by station id, the same id each marker carries as its snippet, so a tapped marker can
     * be traced back to its station. With duplicate ids, the later station wins here, though both
     * still get markers.
     */
    private Map<String, StationListBean.Station> stationMap;
    private String orderId;      //订单ID
    /**
     * The one marker drawn with the highlighted icon. replyMarker draws it plain again and clears
     * this field.
     */
    private Marker markerClone; //用于记录上一次点击的标记点
    /**
     * Null until the first successful location fix. setStationInfo checks for that and shows no
     * distance until then.
     */
    private LatLng userPoint;   //用户位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_near_station;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the base class must have bound the view
        // fields by then. The MapView needs every lifecycle event forwarded like this one.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroys the map first, then stops and drops the location client, and only then lets the
        // base class finish destroying.
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Order matters. init reads orderId before any request can use it, and initMap creates
        // aMap before initStations' response adds markers to it.
        mContext = NearStationActivity.this;
        init();
        initMap(this, mapView);
        initTitle();
        initStations();
    }


    /**
     * 初始化站点
     */
    private void initStations(){
        JSONObject json = new JSONObject();
        json.put("serverId", CommonContant.serverId);

        // The response is parsed as StationListEntity, and onSuccess receives the station list as
        // obj. An error only shows its message, so no markers are drawn and location is never
        // started from here.
        OkHttpUtils.postJSonParams(this, "m/pile/station/listStationByCity", json,
                new OKHttpCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        List<StationListBean.Station> result = (List<StationListBean.Station>) obj;
                        initMarkers(result);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        T.showShort(mContext,errorMsg);
                    }

                    @Override
                    public void onBefore() {
                        super.onBefore();
                        initDialog();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }
                }, AllEntity.StationListEntity.class);
    }

    /**
     * 初始化地图
     */
    private void initMap(Context mContext, MapView mapView) {
        this.mContext = mContext;

        // Takes the map from the MapView. Setting this activity as location source below makes the
        // map call activate with its listener once my-location is enabled.
        if (aMap == null) {
            this.mapView = mapView;
            aMap = this.mapView.getMap();
        }

        if (mListener == null) {
            aMap.setMyLocationEnabled(true);
        }

        aMap = this.mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory. fromResource(R.mipmap.ic_mylocation));//设置定位标志
        // Alpha 0 makes the accuracy circle's border and fill fully transparent, so only the
        // custom location icon shows.
        myLocationStyle.strokeColor(Color.argb(0,0, 0, 0));//设置定位蓝点精度圈的边框颜色的方法。
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置定位蓝点精度圈的填充颜色的方法。
        myLocationStyle.myLocationType(1);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // Starts at zoom 16, which passes initMarkers' minimum-zoom check of 8.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setLogoBottomMargin(-50);
        aMap.getUiSettings().setRotateGesturesEnabled(false);  //旋转
        aMap.getUiSettings().setScrollGesturesEnabled(true);    //移动
        aMap.setLocationSource(this);//设置定位监听
        // true: 显示我的位置,以及小蓝点
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setOnMarkerDragListener(this);

    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * 初始化加载数据
     */
    private void init(){

        T.show(mContext,"缩放地图可以查看更多还车站点", 0);
        // Null when the starting intent carries no "orderId" extra. In that case the null is sent
        // as is in the nearest-station request.
        orderId = getIntent().getStringExtra("orderId");

    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.nearest_site);
        // The left title button closes the screen.
        titleBar.setImgBtnLeftOnclickListener(view -> {
            finish();
        });
        titleBar.setImgBtnLeftOnclickListener(view -> {
            finish();
        });

    }

    // 开启定位
    private void startLocation() {
        if (null != locationClient) {
            locationClient.startLocation();
        }
    }

    /**
     * 初始化地图点标记
     * @param stations
     */
    private void initMarkers(List<StationListBean.Station> stations){
        // Below zoom 8, nothing is drawn. markerMap and stationMap then stay null and location is
        // not started, so no nearest station will be looked up.
        if (aMap != null && aMap.getCameraPosition()!=null){
            if(aMap.getCameraPosition().zoom<8){
                return;
            }
        }
        markerMap = new HashMap<>();
        stationMap = new ArrayMap<>();
        // Works on a copy, so the loop is unaffected by later changes to the list it was given.
        List<StationListBean.Station> stationMaps = new ArrayList<>(stations);
        for (int i = 0; i < stationMaps.size(); i++) {
            // Coordinates arrive as strings and are converted with CommonUtils.stringToDouble
            // before the marker is placed.
            LatLng point = new LatLng(CommonUtils.stringToDouble(stationMaps.get(i).latitude), CommonUtils.stringToDouble(stationMaps.get(i).longitude));
            stationMap.put(stationMaps.get(i).stationId, stationMaps.get(i));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(point);
            markerOptions.infoWindowEnable(false);
            BitmapDescriptor bitmap = CommonUtils.makeReturnCarStation(mContext, stationMaps.get(i),false);
            // The generated icon is used only when it exists and has non-zero size; otherwise the
            // marker keeps the map's default icon.
            if (bitmap!=null && bitmap.getHeight()!=0 && bitmap.getWidth()!=0) {
                markerOptions.icon(bitmap);
            }
            markerOptions.title(stationMaps.get(i).stationName);
            // The station id in the snippet is the only link from a marker back to its station,
            // used by onMarkerClick, setStationInfo and replyMarker.
            markerOptions.snippet(stationMaps.get(i).stationId);
            markerOptions.anchor(0.5f, 0.5f);
            markerMap.put(stationMaps.get(i),aMap.addMarker(markerOptions));
        }
        // Location starts only after every marker and map entry exists, so the nearest-station
        // reply can find its station. mListener is non-null only after the map has called
        // activate.
        if (mListener != null) {
            aMap.setMyLocationEnabled(true);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            startLocation();
        }

    }

    // 定位监听
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {

        // Keeps the map's listener and creates the high-accuracy client once, without starting it.
        // startLocation does that later.
        mListener = listener;
        if (locationClient == null) {

            //初始化定位
            locationClient = new AMapLocationClient(this);
            //初始化定位参数
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
        }

    }

    @Override
    public void deactivate() {
        // Clears the listener so later fixes are ignored, then stops and releases the client. A
        // new one is created on the next activate.
        mListener = null;
        // 停止并销毁定位
        if (null != locationClient) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    /**
     * 获取当前用户位置
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // Acts only on a successful fix (error code 0) while activated. The client is stopped
        // right after, so each start yields one fix, one camera move and one nearest-station
        // request.
        if (aMapLocation != null&& aMapLocation.getErrorCode() == 0 && mListener != null) {
            // 如果定位成功回调
            mListener.onLocationChanged(aMapLocation);
            locationClient.stopLocation();
            // Set before loadNearStation, so the distance computed in initNearestStation always
            // has a user point.
            userPoint = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(userPoint));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            loadNearStation(aMapLocation);

        }
    }

    /**
     * 根据定位的经纬度获取最近的站点
     *
     * @param aMapLocation
     */
    private void loadNearStation(AMapLocation aMapLocation) {

        JSONObject json = new JSONObject();
        json.put("latitude", aMapLocation.getLatitude());
        json.put("longitude",aMapLocation.getLongitude());
        json.put("orderId",orderId);
        // Sends the fix and the order id. The reply is parsed as ReturnCarStationEntity, and
        // onSuccess receives a single station.
        OkHttpUtils.postJSonParams(this, "m/rent/order/queryNearestStation", json,
                new OKHttpCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        super.onSuccess(obj);
                        StationListBean.Station station = (StationListBean.Station) obj;
                        initNearestStation(station);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        super.onError(errorMsg);
                        T.showShort(mContext,errorMsg);
                    }

                    @Override
                    public void onBefore() {
                        super.onBefore();
                        initDialog();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }
                }, AllEntity.ReturnCarStationEntity.class);
    }

    /**
     * 初始化离用户最近的站点
     *
     * @param temp
     */
    private void initNearestStation(StationListBean.Station temp) {

        // Shows the locally listed station with the returned id, not the returned object itself.
        // Nothing appears if the list has no such id or was never loaded.
        StationListBean.Station station = stationMap == null ? null : stationMap.get(temp.stationId);
        if (station != null) {
            stationInfo.setVisibility(View.VISIBLE);
            stationName.setText(station.stationName);
            stationAddress.setText(station.address);
            float distance = AMapUtils.calculateLineDistance(
                    new LatLng(userPoint.latitude, userPoint.longitude),
                    new LatLng(CommonUtils.stringToDouble(station.latitude), CommonUtils.stringToDouble(station.longitude)));
            stationName.setText(station.stationName);
            // Distances over 1000 m are shown in kilometres with two decimals, and others in whole
            // metres. For example, 1534.6 becomes "1.53" 公里, 812.4 becomes "812" 米, and exactly
            // 1000 becomes "1000" 米.
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                String filesize = df.format(distance / 1000);
                this.distance.setText(filesize);
                disUnit.setText("公里");
            } else {
                DecimalFormat df = new DecimalFormat("0");//格式化小数，不足的补0
                String filesize = df.format(distance);
                this.distance.setText(filesize);
                disUnit.setText("米");
            }
            /**
             * 标记点
             */
            if (markerMap != null) {
                // Highlights the nearest station's marker and makes it markerClone. If no marker
                // is found, markerClone becomes null.
                Marker marker = markerMap.get(station);
                BitmapDescriptor bitmap = CommonUtils.makeReturnCarStation(mContext, station,true);

                if (marker != null) {
                    marker.setIcon(bitmap);
                }
                markerClone = marker;
            }
        }
    }



    /**
     * marker覆盖物点击事件，显示站点详情
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // Restores the previously highlighted marker, slides the info panel in for the tapped one
        // and draws that marker highlighted.
        if (markerClone != null) {
            replyMarker();
        }
        markerClone = marker;
        stationInfo.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.home_station_info_in);
        stationInfo.setAnimation(anim);
        setStationInfo(markerClone);
        StationListBean.Station station = stationMap.get(marker.getSnippet());
        BitmapDescriptor bitmap = CommonUtils.makeReturnCarStation(mContext, station,true);
        marker.setIcon(bitmap);
        // Returning false leaves the map's default marker-click handling in place; info windows
        // were disabled in initMarkers.
        return false;
    }

    /**
     * 设置信息窗体
     *
     * @param marker
     */
    private void setStationInfo(Marker marker) {
        // Before any fix, only the name and address are shown and the distance fields are blanked.
        // Afterwards, the distance is measured to the marker's position and formatted as in
        // initNearestStation.
        StationListBean.Station station = stationMap.get(marker.getSnippet());
        if (userPoint == null) {
            if (station != null) {
                stationName.setText(station.stationName);
                stationAddress.setText(station.address);
            }
            this.distance.setText("");
            disUnit.setText("");
            return;
        }
        float distance = AMapUtils.calculateLineDistance(new LatLng(userPoint.latitude, userPoint.longitude),
                new LatLng(marker.getPosition().latitude, marker.getPosition().longitude));
        if (station!=null){
            stationName.setText(station.stationName);
            if (distance > 1000) {
                DecimalFormat df = new DecimalFormat("0.00");//格式化小数，不足的补0
                String filesize = df.format(distance / 1000);
                this.distance.setText(filesize);
                disUnit.setText("公里");
            } else {
                DecimalFormat df = new DecimalFormat("0");//格式化小数，不足的补0
                String filesize = df.format(distance);
                this.distance.setText(filesize);
                disUnit.setText("米");
            }
            stationAddress.setText(station.address);
        }
    }

    /**
     * marker还原
     */
    private void replyMarker() {

        // markerClone is cleared only when its station is found. If the snippet has no station, it
        // stays set and keeps its icon.
        if (markerClone != null && stationMap != null) {
            StationListBean.Station station = stationMap.get(markerClone.getSnippet());
            if (station == null) {
                return;
            }
            BitmapDescriptor bitmap = CommonUtils.makeReturnCarStation(mContext, station,false);
            markerClone.setIcon(bitmap);
            markerClone = null;
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping empty map restores the highlighted marker and slides the info panel out.
        if (markerClone!=null){
            replyMarker();
        }
        hideStationInfo();
    }


    /**
     * The camera and drag listeners are registered in initMap but do nothing. Stations are not
     * reloaded on camera moves, so the zoom check in initMarkers applies only at load time.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {

    }

    private void hideStationInfo() {
        stationInfo.setVisibility(View.GONE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.home_station_info_out);
        stationInfo.setAnimation(anim);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            //导航
            case R.id.ll_navigation :
                StationInfo.StationBean station = new StationInfo.StationBean();
                // Navigation targets the position of markerClone, the currently highlighted
                // marker, and lets OpenLocalMapDialog offer a map app.
                station.setLatitude(markerClone.getPosition().latitude);
                station.setLongitude(markerClone.getPosition().longitude);
                new OpenLocalMapDialog(mContext, station, true).show();
                break;
            //手动获取当前位置坐标
            case R.id.location_img:
                // Works only after the map has activated the location source. It restarts the
                // client, which again stops after one fix and queries the nearest station again.
                if (mListener!=null){
                    aMap.setMyLocationEnabled(true);
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                    startLocation();
                }
                break;
            // Any other id is ignored, including the confirm-return view that the binder wires to
            // this method.
            default:
                break;
        }
    }


    @Override
    public void onTouch(MotionEvent motionEvent) {

    }
}
