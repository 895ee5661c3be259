/*
 * Shows a map centred on the user's position with nearby charging stations as markers, and a panel
 * of details for a tapped station from which the user can navigate there or start charging. The
 * map calls activate once it is given this activity as location source in initMap, which creates a
 * high-accuracy location client. The first successful fix stops the client, stores userLatLng,
 * moves the camera and requests the station list, and the response is drawn by
 * setChargeStationMarker. Each station marker stores its station id as its snippet, which keys
 * stationMap, and the click handlers use that map to restore icons and fill the panel. The
 * onMarkClick flag stops a redraw while a station is selected, and a map click clears it again.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.ChargeStation;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.ChargeUtils;
import com.valrafen.gdtravel.utils.Sha1Utils;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.widget.OpenLocalMapDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 充电站列表<br/>
 */
public class ChargeStationListActivity extends CustomActivity implements LocationSource,
        AMapLocationListener,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener,
        AMap.OnMarkerDragListener {

    /**
     * Created lazily in activate and set back to null in deactivate; startLocation restarts it
     * only while it exists.
     */
    private AMapLocationClient locationClient;
    /**
     * Supplied by the map in activate; fixes are forwarded to it only while it is non-null, that
     * is between activate and deactivate.
     */
    private OnLocationChangedListener locationChangedListener;

    public TitleBarView titleBar;
    public MapView mapView;
    private AMap aMap;

    public RelativeLayout rlStationInfoTop;
    public TextView tvStationName;
    public TextView tvStationAddress;
    public TextView tvDistance;
    public TextView tvCount;
    public TextView tvDcCount;
    public TextView tvAcCount;

    /**
     * Each redraw removes every marker in this list from the map before adding the new station
     * markers.
     */
    private List<Marker> markers;
    /**
     * The draggable centre marker is told apart from station markers by its snippet "location",
     * which onMarkerClick skips.
     */
    private Marker locationMarker;
    /**
     * Station id to station, filled while drawing; a repeated id overwrites the earlier entry, and
     * entries are never removed.
     */
    private HashMap<String, ChargeStation.Station> stationMap = new HashMap<>();
    private Marker selectedMarker;

    /**
     * Set on the first successful fix; getStationList reads it, so the request can only follow a
     * fix.
     */
    private LatLng userLatLng;
    /**
     * Set by initStationInfo when a station marker is tapped; the navigate button reads it.
     */
    private ChargeStation.Station chargeStation;

    private int orderStatus;
    private String carId;
    private String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_station;
    }

    @Override
    public void initView() {
        // With no "orderStatus" extra the value is 4; it is passed on unchanged, with carId and
        // orderId, to the charge check.
        orderStatus = getIntent().getIntExtra("orderStatus", 4);
        carId = getIntent().getStringExtra("carId");
        orderId = getIntent().getStringExtra("orderId");
        initTitle();
        // setChargeStationMarker iterates this list, so it has to exist before the first station
        // response arrives.
        markers = new ArrayList<>();
    }

    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE
                , View.GONE
                , View.VISIBLE
                , View.GONE
                , View.GONE
                , View.GONE);
        titleBar.setTitleText(R.string.charge_station_list);

        titleBar.setImgBtnLeftOnclickListener(v -> finish());
    }

    /**
     * The transparent stroke and fill hide the accuracy circle around the my-location icon,
     * leaving only the custom icon.
     */
    private void initMap() {
        aMap = mapView.getMap();
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_mylocation));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(1);

        aMap.setMyLocationStyle(myLocationStyle);
        // The screen opens at zoom 14; the re-locate button zooms to 16.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(14));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        aMap.getUiSettings().setScrollGesturesEnabled(true);
        aMap.getUiSettings().setLogoBottomMargin(-50);//隐藏logo
        // Registering this activity as source and then enabling my-location makes the map call
        // activate, which starts the first fix.
        aMap.setLocationSource(this);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is used right after super.onCreate, so the field must already be bound at this
        // point.
        mapView.onCreate(savedInstanceState);
        initMap();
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
        // The map is torn down before the superclass's own destruction runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nav:
                // chargeStation is only set by tapping a station marker, and its coordinate
                // strings are parsed as decimal numbers for the navigation dialog.
                StationInfo.StationBean stationBean = new StationInfo.StationBean();
                stationBean.setLatitude(Double.parseDouble(chargeStation.getStationLat()));
                stationBean.setLongitude(Double.parseDouble(chargeStation.getStationLng()));
                stationBean.setAddress(chargeStation.getAddress());
                OpenLocalMapDialog mapDialog = new OpenLocalMapDialog(mContext, stationBean, true);
                mapDialog.show();
                break;
            case R.id.btn_charge:
                // After the permission and charge check, this activity is recorded in
                // AllActivitys.chargeActivityList.
                ChargeUtils.checkCameraPermissionForCharge(mContext, orderId, orderStatus, carId);
                AllActivitys.chargeActivityList.add(this);
                break;
            case R.id.location_img:
                // Zooms in, re-enables my-location and restarts the existing client; the next fix
                // recentres at zoom 14 and refetches the stations.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
                aMap.setMyLocationEnabled(true);
                startLocation();
                break;
        }
    }

    /**
     * 设置定位样式并重新定位
     */
    private void startLocation() {
        //自定义系统定位蓝点
        aMap.setMyLocationType(AMap.LOCATION_TYPE_MAP_FOLLOW);
        // When the client is null, nothing restarts here; a new client is only built in activate.
        if (locationClient != null) {//曾经高精度定位过了
            locationClient.startLocation();
        }
    }

    /**
     * Last camera target recorded by onCameraChangeFinish, which is the only code that reads or
     * writes it.
     */
    private LatLng moveLatLng;

    /**
     * 定位回调监听
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        locationChangedListener = listener;
        // The client is built once; a later activate while it exists only swaps in the new
        // listener.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();
            //水平精度需求定位
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Stopping, destroying and clearing the client means the next activate builds a fresh one.
        locationChangedListener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (locationChangedListener != null && aMapLocation != null) {

            // An error code of 0 means success; any other code is only logged, and the map and
            // station list stay unchanged.
            if (aMapLocation.getErrorCode() == 0) {//定位回调
                //定位成功数据回调给地图
                locationChangedListener.onLocationChanged(aMapLocation);
                // Stopping after the first fix keeps later updates from moving the camera and
                // repeating the station request.
                locationClient.stopLocation();
                userLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                //移动地图
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 14));
                // This call has to follow the assignment of userLatLng, because the request sends
                // those coordinates.
                getStationList();
            } else {
                //定位错误是处理
                Log.e("AmapErr", "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // At zoom 10 or less nothing is recorded, e.g. a camera at zoom 9.5 leaves moveLatLng as
        // it was.
        if (cameraPosition.zoom <= 10.0f) {
            return;
        }
        // Both branches store the new target and differ only in the early return: a target 6000 m
        // from the last one returns at once, while one 3000 m away falls through to the same
        // assignment.
        if (moveLatLng != null) {
            float distance = AMapUtils.calculateLineDistance(moveLatLng, cameraPosition.target);
            if (distance >= 5000) {
                moveLatLng = cameraPosition.target;
                return;
            }
        }
        moveLatLng = cameraPosition.target;

    }

    /**
     * 设置定位中心
     */
    private void setLocationMarker(double lat, double lng) {
        if (locationMarker != null) {
            locationMarker.remove();
        }
        // Half the display size gives the screen centre, e.g. 1080×1920 gives pixel 540,960, where
        // setPositionByPixels pins the marker so it stays centred while the map moves.
        WindowManager wm = getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        //屏幕宽度的一半
        width = width / 2;
        int height = wm.getDefaultDisplay().getHeight();
        //屏幕高度的一半
        height = height / 2;
        MarkerOptions options = new MarkerOptions();
        //设置Maker可拖动
        options.draggable(true);
        //隐藏信息窗口
        options.infoWindowEnable(false);
        //定位中心
        options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_movelocation))).anchor(0.5f, 0.7f);
        locationMarker = aMap.addMarker(options);
        // The geographic position is set first, and then the marker is fixed to the centre pixel.
        locationMarker.setPosition(new LatLng(lat, lng));
        locationMarker.setSnippet("location");
        locationMarker.setPositionByPixels(width, height);
        locationMarker.setZIndex(1000);//设置属性在地图最顶层
    }

    /**
     * 绘制充电桩
     */
    private void setChargeStationMarker(ChargeStation list) {
        // While a station is selected, the whole redraw is skipped, leaving the old markers, the
        // highlighted icon and the panel in place.
        if (!onMarkClick) {
            //先清除原有数据
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).remove();
            }
            // Old markers are already gone at this point, so a null response or a non-zero code
            // leaves the map with no station markers.
            if (list != null && list.getCode() == 0) {
                if (list.getData() != null) {
                    for (int i = 0; i < list.getData().size(); i++) {
                        ChargeStation.Station data = list.getData().get(i);
                        LatLng latLng = new LatLng(Double.parseDouble(data.getStationLat()), Double.parseDouble(data.getStationLng()));
                        stationMap.put(data.getStationId(), data);
                        MarkerOptions options = new MarkerOptions();
                        options.position(latLng);
                        // The station id in the snippet is what links the marker back to its
                        // stationMap entry.
                        options.snippet(data.getStationId());
                        //隐藏信息窗口
                        options.infoWindowEnable(false);

                        //bitmap设置marker
                        BitmapDescriptor markerDesp = CommonUtils.makeChargeStationDescriptor(mContext, data, false);
                        // A null or zero-sized descriptor is not applied, and the marker keeps the
                        // map's default icon.
                        if (markerDesp != null && markerDesp.getHeight() != 0 && markerDesp.getWidth() != 0) {
                            options.icon(markerDesp);
                        }
                        Marker marker = aMap.addMarker(options);
                        markers.add(marker);
                    }
                }
            }
        }

    }

    private boolean onMarkClick = false;

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Taps on the centre marker change nothing, but they are still consumed by the return
        // below.
        if (!"location".equals(marker.getSnippet())) {
            onMarkClick = true;
            //如果有位置标记拖动，重置
            if (locationMarker != null) {
                // resetLocationMarker rebuilds the centre marker at its current coordinates.
                resetLocationMarker();
            }
            //重置标记
            if (selectedMarker != null) {
                // The previous selection gets its normal icon back before the new marker takes its
                // place.
                resetMarker();
            }
            selectedMarker = marker;
            //显示站点信息
            initStationInfo(marker);
            rlStationInfoTop.setVisibility(View.VISIBLE);
            Animation topAnim = AnimationUtils.loadAnimation(mContext, R.anim.home_station_info_in);
            rlStationInfoTop.setAnimation(topAnim);
            //替换图标
            BitmapDescriptor markerDesp = CommonUtils.makeChargeStationDescriptor(this, stationMap.get(marker.getSnippet()), true);
            marker.setIcon(markerDesp);
        }

        // Returning true for every marker keeps the map from running its own marker-click
        // handling.
        return true; //如果点击了标记将会显示信息窗口，必须返回false来允许显示信息窗口
    }

    //当前被选中的标记重置
    private void resetMarker() {
        // If the station cannot be found, the icon is not restored and selectedMarker stays set.
        if (selectedMarker != null) {
            if (stationMap != null) {
                ChargeStation.Station stationBean = stationMap.get(selectedMarker.getSnippet());
                if (stationBean != null) {
                    BitmapDescriptor markerDesp = CommonUtils.makeChargeStationDescriptor(this, stationBean, false);
                    selectedMarker.setIcon(markerDesp);
                    selectedMarker = null;
                }

            }
        }
    }

    //重置地图中心位置图标
    private void resetLocationMarker() {
        if (locationMarker != null) {
            // Keeps the marker's geographic position but, unlike setLocationMarker, does not pin
            // it to the screen centre.
            LatLng oldPoint = locationMarker.getPosition();
            locationMarker.remove();
            WindowManager wm = getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            //屏幕宽度的一半
            width = width / 2;
            int height = wm.getDefaultDisplay().getHeight();
            //屏幕高度的一半
            height = height / 2;
            MarkerOptions options = new MarkerOptions();
            //设置Maker可拖动
            options.draggable(true);
            //隐藏信息窗口
            options.infoWindowEnable(false);
            //定位中心
            options.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.ic_movelocation))).anchor(0.5f, 0.7f);
            locationMarker = aMap.addMarker(options);
            locationMarker.setPosition(oldPoint);
            locationMarker.setSnippet("location");
            locationMarker.setZIndex(1000);//设置属性在地图最顶层
        }
    }

    private void initStationInfo(Marker marker) {
        // When the snippet has no station, chargeStation becomes null and the panel keeps the
        // previous texts.
        chargeStation = stationMap.get(marker.getSnippet());
        if (chargeStation != null) {
            // Shown as station name, a dash, then operator name, e.g. "Station A—Operator B".
            tvStationName.setText(chargeStation.getStationName() + "—" + chargeStation.getOperatorName());
            tvStationAddress.setText(chargeStation.getAddress());
            tvDistance.setText(chargeStation.getDistance());
            tvCount.setText(chargeStation.getFreeCount());
            tvDcCount.setText(chargeStation.getDcFreeCount());
            tvAcCount.setText(chargeStation.getAcFreeCount());
        }

    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Clearing the flag lets the next station response redraw the markers; the panel is hidden
        // and the selected icon restored.
        onMarkClick = false;
        rlStationInfoTop.setVisibility(View.GONE);
        resetMarker();
        if (locationMarker != null) {
            // The centre marker is rebuilt at its current coordinates and pinned to the screen
            // centre again.
            setLocationMarker(locationMarker.getPosition().latitude, locationMarker.getPosition().longitude);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onMarkerDragStart(Marker marker) {

    }

    @Override
    public void onMarkerDrag(Marker marker) {

    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        //标记点拖动完毕，标记移动到的位置
        setLocationMarker(marker.getPosition().latitude, marker.getPosition().longitude);
    }

    /**
     * 获取充电站列表
     */
    private void getStationList() {
        // The server reads the user's coordinates along with the fixed flags getAll, fromSystem
        // and acDcType.
        Map<String, String> parms = new HashMap<>();
        parms.put("action", "stationlist");
        parms.put("appkey", CommonContant.appKey);
        parms.put("timestamp", TimeUtils.getCurrentTime());
        parms.put("latitude", String.valueOf(userLatLng.latitude));
        parms.put("longitude", String.valueOf(userLatLng.longitude));
        parms.put("getAll", String.valueOf(1));
        parms.put("fromSystem", String.valueOf(2));
        parms.put("acDcType", String.valueOf(1));
        // The signature covers the parameters already in the map, so it must be added last;
        // anything put in afterwards is sent unsigned.
        parms.put("signature", Sha1Utils.signatureWithParamsOnly(parms, CommonContant.appsecret));
        // The entire map, signature included, becomes the JSON request body.
        String s = JSON.toJSONString(parms);
        OkGo.post(API.BASE + "pile-service/charger/chargingpile")
                .upJson(s)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String data, Call call, Response response) {
                        // setChargeStationMarker treats a null result or a non-zero code as an
                        // empty list.
                        ChargeStation list = JSON.parseObject(data, ChargeStation.class);
                        setChargeStationMarker(list);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On failure only a toast appears, and any markers already drawn stay on
                        // the map.
                        Toast.makeText(mContext, "网络错误，请稍后再试", Toast.LENGTH_SHORT).show();

                    }
                });

    }
}
