/*
 * Keeps one process-wide AMap location client, which starts continuous high-accuracy positioning
 * as soon as it is built. getInstance creates it lazily with double-checked locking on the
 * volatile field. On every call it replaces the listener, so only the latest caller receives
 * fixes. clean destroys the client and clears the shared field, so the next getInstance builds and
 * starts a fresh one.
 */
package com.valrafen.gdtravel.business.base;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * 高德持续定位（每2秒一次），结果回调给最近一次 getInstance 传入的监听；创建时即开始定位
 */
public class MapLocation {

    private static volatile MapLocation instance = null;
    private AMapLocationClient mLocationClient;

    public static MapLocation getInstance(Context context, AMapLocationListener listener) {
        if (instance == null) {
            synchronized (MapLocation.class) {
                if (instance == null) {
                    instance = new MapLocation(context);
                }
            }
        }
        instance.mLocationClient.setLocationListener(listener);
        return instance;
    }

    private MapLocation(Context context) {
        // The application context keeps the long-lived singleton from holding on to an activity.
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //高精度模式，返回地址信息，持续定位
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    public void startLocation() {
        mLocationClient.startLocation();
    }

    public void stopLocation() {
        mLocationClient.stopLocation();
    }

    /**
     * 停止并释放定位，下次 getInstance 重新创建
     */
    public void clean() {
        mLocationClient.onDestroy();
        synchronized (MapLocation.class) {
            // The identity check leaves a newer instance in place if one has already replaced this
            // one.
            if (instance == this) {
                instance = null;
            }
        }
    }
}
