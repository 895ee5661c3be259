// Stand-in for the AMap SDK: the location client. Once started it reports, on the main looper, the place that
// LocationSetting gives (error code 0), then again every interval unless the option asks for one fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!option.isOnceLocation()) {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(fix());
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /**
     * Every fix succeeds with the LocationSetting place and no permission or network check,
     * whereas the AMap SDK reports an error code when it cannot locate; streetNum is always left
     * empty and is not part of the address.
     */
    private AMapLocation fix() {
        LocationSetting setting = LocationSetting.read();
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(setting.latitude);
        location.setLongitude(setting.longitude);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            location.province = setting.province;
            location.city = setting.city;
            location.cityCode = setting.cityCode;
            location.district = setting.district;
            location.street = setting.street;
            location.streetNum = "";
            location.adCode = setting.adCode;
            location.address = setting.province + setting.city + setting.district + setting.street;
        }
        return location;
    }
}
