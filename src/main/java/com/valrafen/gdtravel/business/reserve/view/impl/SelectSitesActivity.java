/*
 * Lets the user pick a station on an AMap map and returns it to the calling screen. The serverId
 * extra drives both the station request in init and the camera position in onMapLoaded. Each
 * station in the response becomes a marker whose snippet holds its stationId, and stationMap turns
 * a clicked marker back into its Station. markerClone and station track the current selection,
 * which onClick hands back with result code 1.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.business.db.util.ServerDbUtil;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectSitesActivity extends CustomActivity implements AMap.OnMapLoadedListener, AMap.OnMapClickListener, AMap.OnMarkerClickListener{

    /**
     * These view fields are assigned by bind in SelectSitesActivity$$ViewBinder, which also routes
     * clicks on conformSites to onClick. They must be set by the time super.onCreate returns,
     * because onCreate uses mapView right after it.
     */
    TitleBarView titleBar;//  头部
    MapView mapView;// 高德地图
    TextView conformSites;//  确定站点
    TextView siteName;
    TextView siteAddress;
    RelativeLayout siteInfo;
    ImageView locationImg;//  当前位置按钮
    RelativeLayout locationBtn;

    private AMap aMap;// aMap 实例
    private Intent intent;
    private String serverId;
    private Marker markerClone;// 缓存上次点击的 Marker, 用于重置其图标
    private Map<String, StationListBean.Station> stationMap;
    private List<StationListBean.Station> stations;
    private StationListBean.Station station;
    private UiSettings uiSettings;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_select_sites;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets onCreate with the saved state before initMap calls getMap; the
        // lifecycle overrides below forward to it the same way.
        mapView.onCreate(savedInstanceState);
        initMap();
    }

    private void initMap() {
        // 初始化地图
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        uiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        uiSettings.setZoomControlsEnabled(false);
        //取消高德地图logo
        uiSettings.setLogoBottomMargin(-50);

        // The activity handles the map loaded, map click and marker click events itself, and each
        // handler below relies on these registrations.
        aMap.setOnMapLoadedListener(this);// 设置地图加载完成事件回调
        // 地图点击事件回调
        aMap.setOnMapClickListener(this);
        // marker 点击事件回调
        aMap.setOnMarkerClickListener(this);
    }

    private void init() {
        intent = getIntent();
        // serverId is sent as the request parameter and is reused in onMapLoaded to look up the
        // map center.
        serverId = intent.getStringExtra("serverId");
            locationBtn.setVisibility(View.GONE);
        HttpParams params = new HttpParams();
        params.put("serverId", serverId);
        locationBtn.setVisibility(View.GONE);
        // The response is parsed as AllEntity.StationListEntity and handed to onSuccess, which
        // casts it to a List; onBefore opens the dialog through initDialog.
        OkHttpUtils.getHttpParams(this, "m/pile/station/listForPreOrder", params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                List data = (List) result;
                // A non-empty list becomes markers; an empty one leaves the map without markers
                // and shows a short toast instead.
                if (data.size() > 0) {
                    initMarkers(data);
                } else {
                    T.showShort(mContext, "\u8be5\u57ce\u5e02\u6682\u65e0\u53ef\u9884\u7ea6\u7ad9\u70b9");
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                T.showShort(mContext, error);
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

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.select_sites);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Bound to the confirm view. If no marker has been clicked yet, station is still null and null
     * is returned under the key station.
     */
    public void onClick(View view) {
        intent = new Intent();
        // 返回选中的站点
        intent.putExtra("station", station);
        setResult(1, intent);
        finish();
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapLoaded() {
        // 切换地图的中心点
        ServerDb serverDb = ServerDbUtil.queryById(serverId);
        // Centers the map on the coordinates stored for serverId in the local ServerDb, then sets
        // zoom level 13 in a second camera move.
        LatLng latLng = new LatLng(serverDb.latitude, serverDb.longitude);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        // 切换缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13f));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // 隐藏 站点信息
        siteInfo.setVisibility(View.GONE);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicking the same marker twice first resets it to the normal icon and then selects it
        // again, so it stays highlighted.
        if (markerClone != null) {
            // 重置上次点击的 marker 颜色
            replyMarker();
        }
        // 更换 此次的 marker 颜色
        markerClone = marker;
        // 打开站点信息窗口
        siteInfo.setVisibility(View.VISIBLE);
        // The snippet holds the stationId set in initMarkers, so this finds the clicked station;
        // passing true to makeDailyDescriptor asks for the selected icon.
        station = stationMap.get(marker.getSnippet());
        marker.setIcon(CommonUtils.makeDailyDescriptor(mContext, station, true));
        siteName.setText(station.stationName);
        siteAddress.setText(station.address);
        return true;
    }

    /**
     * Rebuilds stations and stationMap from the response, replacing any earlier contents, and adds
     * one marker per station.
     */
    private void initMarkers(List<StationListBean.Station> stations) {
        this.stations = new ArrayList<>();
        stationMap = new ArrayMap<>();
        // 建立站点 marker
        this.stations.addAll(stations);
        for (int i = 0; i < this.stations.size(); i++) {
            LatLng latLng = new LatLng(Double.valueOf(this.stations.get(i).latitude), Double.valueOf(this.stations.get(i).longitude));
            // If two stations share a stationId, the later one overwrites the earlier, so both
            // markers resolve to the later station when clicked.
            stationMap.put(this.stations.get(i).stationId, this.stations.get(i));
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
                // 生成站点 marker 图标
                BitmapDescriptor bitmapDescriptor = CommonUtils.makeDailyDescriptor(mContext, this.stations.get(i), false);
                // A null or zero-sized descriptor is skipped, and the marker keeps the map's
                // default icon.
                if (bitmapDescriptor != null && bitmapDescriptor.getHeight() != 0 && bitmapDescriptor.getWidth() != 0) {
                    options.icon(bitmapDescriptor);
                }
                options.title(this.stations.get(i).stationName);
                options.snippet(this.stations.get(i).stationId);
                aMap.addMarker(options);
        }
    }

    /**
     * Requires markerClone to be non-null. It restores the unselected icon and clears the
     * reference, so at most one marker is highlighted at a time.
     */
    private void replyMarker() {
        StationListBean.Station station = stationMap.get(markerClone.getSnippet());
            // 更换marker的颜色
            BitmapDescriptor bitmapDescriptor = CommonUtils.makeDailyDescriptor(mContext, station, false);
            markerClone.setIcon(bitmapDescriptor);
        markerClone = null;
    }
}
