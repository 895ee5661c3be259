/*
 * Shows the route a car drove between two times on an AMap map view. The car id and both times
 * arrive as intent extras. init posts them to the trace query endpoint, and the callback hands the
 * parsed list of coordinate pairs to onRoutePathData. That method draws a red polyline with start
 * and end markers and centres the camera on the first point. Each activity lifecycle call shown is
 * forwarded to mapView, and an empty trace shows a toast and closes the screen.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class PathMapActivity extends CustomActivity{
    @Bind(R.id.title_bar)
    TitleBarView titleBar;
    @Bind(R.id.mapview)
    MapView mapView;
    @Bind(R.id.location_img)
    ImageView locationImg;
    @Bind(R.id.location_btn)
    RelativeLayout locationBtn;
    private UiSettings uiSettings;
    /**
     * Set once in initMap from mapView and used by every drawing call, so the network callback
     * relies on it already being assigned.
     */
    private AMap aMap;
    private Intent intent;
    private String carId,startTime,endTime;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_map;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is dereferenced straight after super.onCreate, so the bound views must exist by
        // then; the map view is given the saved state so it can restore itself.
        mapView.onCreate(savedInstanceState);
        //初始化地图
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

    /**
     * 初始化地图
     */
    private void initMap() {
        // Avoids fetching the map again if initMap runs a second time; the UI settings below are
        // applied either way.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        uiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        uiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        uiSettings.setLogoPosition(2);
    }
    /**
     * init
     */
    private void init() {
        intent=getIntent();
        // The extra keys carId, s and e must match what the launching screen puts. s and e are
        // each passed through CommonUtils.formatLongDate with the seconds pattern before being
        // sent.
        carId=intent.getStringExtra("carId");
        startTime=intent.getStringExtra("s");
        endTime=intent.getStringExtra("e");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",carId);
        jsonObject.put("s", CommonUtils.formatLongDate(String.valueOf(startTime),"yyyy-MM-dd HH:mm:ss"));
        jsonObject.put("e", CommonUtils.formatLongDate(String.valueOf(endTime),"yyyy-MM-dd HH:mm:ss"));
        // Hidden on this screen; nothing shown here makes it visible again.
        locationBtn.setVisibility(View.GONE);
        // The last argument names the bean type the reply is parsed into; onSuccess then receives
        // the result as a raw List and casts it.
        OkHttpUtils.postJSonParams(this, "m/car/car/queryTraceInfo",jsonObject, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                List pathPoints = (List) o;
                onRoutePathData(pathPoints);
            }
            @Override
            public void onError(String msg) {
                super.onError(msg);
                T.showShort(mContext,msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // initDialog runs before the request is sent; onAfter only defers to the base
                // callback.
                initDialog();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.PathEntity.class);
    }

    private void initTitle(){
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,View.GONE,View.GONE);
        titleBar.setTitleText(R.string.mine_route_path);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 绘制点
     * @param data
     */
    public void onRoutePathData(List<List<Double>> data) {
        // An empty trace ends the activity with a toast instead of drawing anything.
        if(data.size() > 0){
            List<LatLng> points=new ArrayList<>();
            for(List<Double> dataPoint:data){
                // Each inner list holds longitude at index 0 and latitude at index 1, so [113.26,
                // 23.13] becomes LatLng(23.13, 113.26).
                points.add(new LatLng(dataPoint.get(1),dataPoint.get(0)));
            }

            //绘制轨迹
            aMap.addPolyline(new PolylineOptions().addAll(points).width(10).color(Color.RED));
            setfromandtoMarker(points);
            // Two separate camera updates: the first recentres on the first point without changing
            // zoom, and the second sets zoom level 15.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(points.get(0)));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        }else{
            T.showShort(this,"该订单没有行程轨迹");
            finish();
        }
    }
    /**
     * 添加起终点标记
     * @param points
     */
    private void setfromandtoMarker(List<LatLng> points) {
        // The first point gets the start icon and the last point the end icon; with a single
        // point, both markers sit on the same spot.
        aMap.addMarker(new MarkerOptions()
                .position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_start)));
        aMap.addMarker(new MarkerOptions()
                .position(points.get(points.size()-1))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_path_end)));
    }
}
