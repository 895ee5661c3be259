// Stand-in for the AMap SDK: reverse geocoding. It knows the place of the location setting and the centres of a
// few large cities, and answers a point with the city code of the nearest of them (code 1000) on the main looper,
// after the time a lookup over the network takes.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    /** Result code of a successful search. */
    private static final int SUCCESS = 1000;
    /** A lookup goes to the map provider's server: the answer comes this long after the ask. */
    private static final long LOOKUP_MS = 500;
    /** City centres (latitude, longitude) and their city codes. */
    private static final double[][] CENTRES = {{39.9042, 116.4074}, {31.2304, 121.4737}, {23.1291, 113.2644},
            {22.5431, 114.0579}, {30.2741, 120.1551}, {30.5728, 104.0668}, {30.5928, 114.3055}, {34.3416, 108.9398}};
    private static final String[] CODES = {"010", "021", "020", "0755", "0571", "028", "027", "029"};

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int resultCode);

        void onGeocodeSearched(GeocodeResult result, int resultCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored here; the AMap SDK needs it to reach its geocoding service.
     */
    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        // The city code is worked out locally from the location setting and a fixed table of city
        // centres, with no network call. The AMap SDK asks its server and fills in the whole
        // address.
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(cityCode(
                new LatLng(query.point.getLatitude(), query.point.getLongitude()))));
        // The answer always comes with code 1000 after a fixed 500 ms, so the error codes the SDK
        // can report are never delivered.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, SUCCESS);
                }
            }
        }, LOOKUP_MS);
    }

    private static String cityCode(LatLng point) {
        LocationSetting setting = LocationSetting.read();
        String code = setting.cityCode;
        float nearest = AMapUtils.calculateLineDistance(point, new LatLng(setting.latitude, setting.longitude));
        for (int i = 0; i < CENTRES.length; i++) {
            float d = AMapUtils.calculateLineDistance(point, new LatLng(CENTRES[i][0], CENTRES[i][1]));
            if (d < nearest) {
                nearest = d;
                code = CODES[i];
            }
        }
        return code;
    }
}
