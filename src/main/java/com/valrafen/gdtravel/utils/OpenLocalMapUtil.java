/*
 * Checks whether either of two map apps is installed, and launches one either at its start screen
 * or with a driving route encoded in a URI. Every launch goes through start, which silently skips
 * a missing launch intent and shows a toast when no activity accepts the intent.
 */
package com.valrafen.gdtravel.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.valrafen.gdtravel.application.GdTravelApp;

/**
 * 调起本机高德/百度地图（坐标为高德 GCJ-02）
 */
public class OpenLocalMapUtil {
    private static final String GAODE_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(GAODE_PACKAGE);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(BAIDU_PACKAGE);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. The check
     * uses the application context from GdTravelApp, so callers need not pass a context.
     */
    private static boolean isInstalled(String packageName) {
        try {
            GdTravelApp.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the app is absent, and start then does nothing.
     */
    public static void openGaoDeMap(Context context) {
        start(context, context.getPackageManager().getLaunchIntentForPackage(GAODE_PACKAGE));
    }

    /**
     * 高德驾车路线：起点 -> 终点
     */
    public static void openGaoDeMap(Context context, String startLat, String startLng, String startName,
                                    double endLat, double endLng, String endName) {
        // Start coordinates arrive as strings and are inserted as given, while end coordinates are
        // doubles. Only the place names are URI-encoded, since they can contain spaces or
        // non-ASCII text.
        String uri = "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&slat=" + startLat + "&slon=" + startLng + "&sname=" + Uri.encode(startName)
                + "&dlat=" + endLat + "&dlon=" + endLng + "&dname=" + Uri.encode(endName)
                + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Binding the intent to GAODE_PACKAGE stops other apps from handling the URI. If that app
        // is missing, startActivity throws and start shows the toast.
        intent.setPackage(GAODE_PACKAGE);
        start(context, intent);
    }

    public static void openBaiduMap(Context context) {
        start(context, context.getPackageManager().getLaunchIntentForPackage(BAIDU_PACKAGE));
    }

    /**
     * 百度驾车路线：起点 -> 终点，region 为城市（可空）
     */
    public static void openBaiduMap(Context context, String startLat, String startLng, String startName,
                                    double endLat, double endLng, String endName, String region) {
        // coord_type marks the coordinates as GCJ-02, matching the coordinate convention of this
        // class; region is encoded the same way as the names.
        String uri = "baidumap://map/direction?origin=latlng:" + startLat + "," + startLng + "|name:" + Uri.encode(startName)
                + "&destination=latlng:" + endLat + "," + endLng + "|name:" + Uri.encode(endName)
                + "&region=" + Uri.encode(region) + "&coord_type=gcj02&mode=driving&src=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(BAIDU_PACKAGE);
        start(context, intent);
    }

    /**
     * A null intent is dropped quietly, while an intent with no matching activity produces the
     * cannot-open-map toast.
     */
    private static void start(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.showShort(context, "无法打开地图");
        }
    }
}
