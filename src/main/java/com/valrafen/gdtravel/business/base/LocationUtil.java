/*
 * Shared wrapper around one AMap location client. getInstance creates it lazily, and callers may
 * then adjust once-location, set a listener and start it. Each successful fix is written into
 * CustomSPUtil preferences and passed to the listener. The client, options and listener live in
 * static fields, so onDestroy must run before a fresh instance and client are built.
 */
package com.valrafen.gdtravel.business.base;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.L;

public class LocationUtil implements AMapLocationListener {

    private static volatile LocationUtil instance = null;
    private static AMapLocationClient mLocationClient = null;
    private static AMapLocationClientOption mLocationOption = null;
    private static LocationChangeEvent locationEvent = null;
    public interface LocationChangeEvent{ void locationChange(AMapLocation location); }

    /**
     * Uses double-checked creation on the volatile instance. Every call clears the listener, so
     * setChangeEvent must be chained after getInstance, and a listener set by an earlier caller
     * stops receiving results.
     */
    public static LocationUtil getInstance(){
        if (instance == null){
            synchronized(MapLocation.class){
                if (instance == null){
                    instance = new LocationUtil();
                }
            }
        }
        locationEvent = null;
        return instance;
    }

    /**
     * Configures high-accuracy, single-shot fixes with address lookup and active Wi-Fi scanning,
     * and refuses mock locations. The 2000 ms interval applies only after setOnceLocation(false).
     */
    public LocationUtil() {
        /**
         * @desc 初始化定位
         **/
        mLocationClient = new AMapLocationClient(GdTravelApp.getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();

        /**
         * 设置定位模式
         * AMapLocationMode.Battery_Saving 低功耗模式
         * AMapLocationMode.Device_Sensors 仅设备模式
         * AMapLocationMode.Hight_Accuracy 高精度模式
         */
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //返回地址信息，只获取一次定位结果
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
    }

    /**
     * The changed option object is handed to the client again; the shared instance is returned for
     * chaining.
     */
    public LocationUtil setOnceLocation(Boolean onceLocation){
        mLocationOption.setOnceLocation(onceLocation);
        mLocationClient.setLocationOption(mLocationOption);
        return instance;
    }

    public LocationUtil setChangeEvent(LocationChangeEvent locationChangeEvent){
        locationEvent = locationChangeEvent;
        return instance;
    }

    public void startLocation(){
        //启动定位
        mLocationClient.startLocation();
    }

    public void stopLocation(){
        //停止定位
        mLocationClient.stopLocation();
    }

    /**
     * Stops and destroys the client, then clears the statics so the next getInstance builds a new
     * client. The listener stays set until that next getInstance clears it.
     */
    public void onDestroy(){
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
        mLocationOption = null;
        instance = null;
    }

    /**
     * 定位结果回调
     * @param aMapLocation 定位结果
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only fixes with error code 0 are stored. Null or failed results are dropped without
            // calling the listener.
            if (aMapLocation.getErrorCode() == 0) {
                //解析定位结果
                CustomSPUtil.put(GdTravelApp.getContext(),"UserLatitude",(float)aMapLocation.getLatitude());
                // Latitude and longitude are narrowed to float. Near 113 degrees a float is off by
                // at most about 0.000004 degrees.
                CustomSPUtil.put(GdTravelApp.getContext(),"UserLongitude",(float)aMapLocation.getLongitude());
                CustomSPUtil.put(GdTravelApp.getContext(),"UserProvince",aMapLocation.getProvince());
                CustomSPUtil.put(GdTravelApp.getContext(),"UserCity",aMapLocation.getCity());
                CustomSPUtil.put(GdTravelApp.getContext(),"UserCityCode",aMapLocation.getCityCode());
                CustomSPUtil.put(GdTravelApp.getContext(),"UserDistrict",aMapLocation.getDistrict());
                CustomSPUtil.put(GdTravelApp.getContext(),"UserStreet",aMapLocation.getStreet());
                CustomSPUtil.put(GdTravelApp.getContext(),"LocationDetail",aMapLocation.getLocationDetail());
                if(locationEvent != null){
                    locationEvent.locationChange(aMapLocation);
                }
                L.i("gdtravel","hasLocation");
            }
        }
    }
}
