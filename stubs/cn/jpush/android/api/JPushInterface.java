// JPush stand-in: there is no push server here, so the device never registers and aliases go nowhere.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

public class JPushInterface {

    /**
     * Does nothing, whereas the JPush SDK starts its service and registers the device here.
     */
    public static void init(Context context) {
    }

    /**
     * Empty until the push server registers the device, which never happens here.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
