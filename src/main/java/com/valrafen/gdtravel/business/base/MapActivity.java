/*
 * Base activity that binds a map view to the activity lifecycle, acts as the map's location source
 * and saves each successful fix in shared preferences. A subclass must call initMap with its
 * MapView before onResume, because every lifecycle callback forwards to that view. The map hands
 * over its dot listener through activate. onLocationChanged then passes each fix to that listener
 * and saves the coordinates and address fields. A map touch clears the listener, so later fixes
 * are neither shown nor saved. Once the map has loaded, the saved position recentres the camera.
 */
package com.valrafen.gdtravel.business.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.valrafen.gdtravel.utils.CustomSPUtil;

/***
 *  高德地图控制连接的基类
 */
public abstract class MapActivity extends Activity implements AMapLocationListener, AMap.OnMapLoadedListener , LocationSource, AMap.OnMapTouchListener {
    /**
     * Read by initMap and by onResume, onPause and onDestroy, so change it through setLocation
     * before initMap. When it is false, these methods do not start, stop or clean the location
     * helper.
     */
    private boolean isLocation = true;
    private Context mContext;
    private MapView mapView;
    /**
     * Passed to setMyLocationType in initMap, and only when location is on. Assign it before
     * initMap to use a different value.
     */
    public int myLocationType = 2;
    private MapLocation mapLocation;
    public AMap aMap;
    public OnLocationChangedListener mListener;
    /**
     * Set only in onMapLoaded from the saved coordinates. It stays null when nothing was saved or
     * when isUseUserInfo is false.
     */
    public LatLng userPoint;
    public boolean isUseUserInfo = true; // 是否使用本地存储位置信息
    //设置是否使用用户信息
    public void setUseUserInfo(boolean useUserInfo) {
        isUseUserInfo = useUserInfo;
    }
    //设置是否开启地位
    public void setLocation(boolean location) {
        isLocation = location;
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if(isLocation){
            // The helper is created lazily here as well as in initMap. It is started again on
            // every resume and stopped in onPause.
            if(mapLocation == null) {
                mapLocation = mapLocation.getInstance(this, this);
            }
            mapLocation.startLocation();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if(isLocation){
            mapLocation.stopLocation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        if(isLocation) {
            mapLocation.clean();
        }
    }

    /**
     * 实例化AMap
     * @param mContext
     * @param mapView
     */
    public void initMap(Context mContext, MapView mapView) {
        this.mContext = mContext;

        // The map is taken only on the first call. A later call keeps the first view and map but
        // applies the listeners and settings again.
        if (aMap == null) {
            this.mapView = mapView;
            aMap = mapView.getMap();
        }

        //监听地图是否加载完毕
        aMap.setOnMapLoadedListener(this);

        //定位
        aMap.setLocationSource(this);

        //监听地图点击事件
        aMap.setOnMapTouchListener(this);

        if(isLocation) {
        //围绕地图移动到我的位置
            aMap.setMyLocationEnabled(true);
            aMap.setMyLocationType(myLocationType);
        }

        UiSettings uiSettings = aMap.getUiSettings();
        //缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setLogoBottomMargin(-50);

        mapLocation = MapLocation.getInstance(this, this);
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        //每隔一段时间，高德地图会重新为我们定位，如果不判断isLocation会反复回调
        if (null != amapLocation && amapLocation.getErrorCode() == 0 && isLocation) {
            // The listener is null after deactivate or after a map touch, and then the fix is
            // dropped without being saved.
            if (mListener != null) {
                mListener.onLocationChanged(amapLocation); // 显示系统小蓝点
                //保存用户信息
                CustomSPUtil.put(mContext, "UserLatitude",(float) amapLocation.getLatitude());
                CustomSPUtil.put(mContext, "UserLongitude",(float) amapLocation.getLongitude());
                CustomSPUtil.put(mContext, "UserProvince", amapLocation.getProvince());
                CustomSPUtil.put(mContext, "UserCity", amapLocation.getCity());
                CustomSPUtil.put(mContext, "UserDistrict", amapLocation.getDistrict());
                CustomSPUtil.put(mContext, "UserStreet", amapLocation.getStreet());
                CustomSPUtil.put(mContext, "UserStreetNum", amapLocation.getStreetNum());
                CustomSPUtil.put(mContext, "UserCityCode", amapLocation.getCityCode());
                CustomSPUtil.put(mContext, "UserAdCode", amapLocation.getAdCode());
                CustomSPUtil.put(mContext, "LocationDetail", amapLocation.getLocationDetail());
            }
        }
    }

    /**
     * 地图加载完毕虚要处理的内容
     */
    @Override
    public void onMapLoaded() {
        //读取本地保存的用户信息标记用户
        if (isUseUserInfo && ((Float) CustomSPUtil.get(mContext, "UserLatitude",0f)) != 0) {
            float userLatitude = (float) CustomSPUtil.get(mContext, "UserLatitude", 0f);
            float userLongitude = (float) CustomSPUtil.get(mContext, "UserLongitude", 0f);
            userPoint = new LatLng(userLatitude, userLongitude);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(userPoint));//移动到用户所在的城市
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16f)); //级别16
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        //监听到点击地图，主动修改mListener，下次定位不走当前逻辑
        mListener = null;
    }


}
