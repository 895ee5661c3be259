/*
 * Handles broadcasts from the JPush SDK: every broadcast first restarts PushService, logs the
 * extras, then branches on the action string. Custom messages go to processCustomMessage, which
 * compares a pushed access token with the stored "token" and, depending on the app status, sets a
 * sign-out flag and relaunches the app or broadcasts the message inside the app. Opened
 * notifications are parsed into a NotificationBean with its cmdId, and ActivityUtils picks the
 * target activity. HomeActivity is stacked under that activity, or the bean is handed over in a
 * "launchBundle" extra. printBundle only builds the log text.
 */
package com.valrafen.gdtravel.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.service.PushService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.NotificationBean;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.ActivityUtils;
import com.valrafen.gdtravel.utils.L;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.SystemUtil;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onReceive(final Context context, Intent intent) {
        // PushService is started before any action is examined, so this happens for every
        // broadcast, including unhandled ones.
        context.startService(new Intent(context, PushService.class));
        // The extras are read once, and every branch below reads from this same bundle.
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", \nextras: "
                + printBundle(bundle));
        // Each branch compares the constant to the action, so a null action falls through to the
        // final else.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // 接收Registration Id
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {     // 接收到推送下来的自定义消息
            // the payload carries an access token, so it is not written to the log
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息");

            //接收自定义消息
            processCustomMessage(context, bundle);

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
            // Bundle.getInt yields 0 when the key is absent.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, String.valueOf(bundle.getString("cn.jpush.android.EXTRA")));

            // EXTRA is expected to be a JSON object whose "param" is a string holding the bean and
            // whose "cmdId" is an integer, for example {"cmdId":5,"param":"{...}"}.
            JSONObject json = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"));
            if (json == null || json.isEmpty() ||
                    json.getString("param") == null) {
                return;
            }
            NotificationBean notificationBean;
            // A malformed "param" or a non-integer "cmdId" throws JSONException, so the outer JSON
            // is logged and the notification is dropped.
            try {
                notificationBean = JSON.parseObject(json.getString("param"), NotificationBean.class);
                Integer cmdId = json.getInteger("cmdId");
                if (notificationBean == null || cmdId == null) {
                    return;
                }
                // The cmdId lives in the outer object, not in "param", so it is copied onto the
                // bean for ActivityUtils to route by.
                notificationBean.cmdId = cmdId;
            } catch (JSONException e) {
                L.i(json.toJSONString());
                return;
            }

            // Only status 3 takes the back-stack path; every other status opens the target
            // activity directly below.
            int appStatus = SystemUtil.getAppStatus(context, CommonUtils.getPackageName(context));
            if (appStatus == 3) {
                if (SystemUtil.isAppAlive(context)) {
                    Log.i("gdtravel", "the app process is alive");
                    // HomeActivity comes first in the intent array so it sits beneath the target
                    // activity and Back returns to it.
                    Intent main = new Intent(context, HomeActivity.class);
                    main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent intent1 = ActivityUtils.startActivityByNotificationId(context, notificationBean);
                    if (intent1 != null) {
                        Intent[] intents = {main, intent1};
                        context.startActivities(intents);
                    } else {
                        // When ActivityUtils finds no target, HomeActivity receives the bean under
                        // "notification" inside "launchBundle" instead.
                        Bundle launchBundle = new Bundle();
                        launchBundle.putSerializable("notification", notificationBean);
                        main.putExtra("launchBundle", launchBundle);
                        Intent[] intents = {main};
                        context.startActivities(intents);
                    }
                } else {
                    Log.i("gdtravel", "the app process is dead");
                    // With no live process, the package's launcher activity is restarted with the
                    // same "launchBundle" extra; if the package has no launch intent, nothing
                    // opens.
                    Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(CommonUtils.getPackageName(context));
                    if (mainIntent != null) {
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        Bundle launchBundle = new Bundle();
                        launchBundle.putSerializable("notification", notificationBean);
                        mainIntent.putExtra("launchBundle", launchBundle);
                        context.startActivity(mainIntent);
                    }
                }
            } else {
                // NEW_TASK is needed because a receiver context has no task of its own. CLEAR_TOP
                // brings an existing instance of the target forward. A null target opens nothing.
                Intent intent1;
                intent1 = ActivityUtils.startActivityByNotificationId(context, notificationBean);
                if (intent1 != null) {
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent1);
                }
                return;
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // Defaults to false when the extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "key:…, value:…" line per extra for the log message.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            switch (key) {
                // The notification id and the connection flag are not strings, so they are read
                // with their own getters; getString would not return their values.
                case "cn.jpush.android.NOTIFICATION_ID":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
                    break;
                case "cn.jpush.android.CONNECTION_CHANGE":
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
                    break;
                // EXTRA is never appended to the builder. It is logged separately, and a null
                // EXTRA logs nothing.
                case "cn.jpush.android.EXTRA":
                    String json = bundle.getString("cn.jpush.android.EXTRA");
                    if (json != null) {
                        if (json.isEmpty()) {
                            Log.i(TAG, "This message has no Extra data");
                        } else {
                            // the extra data may carry an access token, so only its size is logged
                            Log.e(TAG, "This message has Extra data, length: " + json.length());
                        }
                    }
                    break;
                default:
                    sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
                    break;
            }
        }
        return sb.toString();
    }


    // 其他设备登录时：前台发送广播，否则打开启动页
    private void processCustomMessage(Context context, Bundle bundle) {
        // The custom message's EXTRA is parsed as a MemberBean only to get its access token.
        MemberBean memberBean = JSON.parseObject(bundle.getString("cn.jpush.android.EXTRA"), MemberBean.class);
        // 如果token不为空且token不同
        if (!CommonUtils.isEmpty((String) SPUtils.get(context, "token", "")) &&
                memberBean != null && memberBean.getAccessToken() != null &&
                !memberBean.getAccessToken().equals(SPUtils.get(context, "token", ""))) {
            int appStatus = SystemUtil.getAppStatus(context, CommonUtils.getPackageName(context));
            // Status 3 ignores the message.
            if (appStatus == 3) {
                return;
            } else if (appStatus == 2) {
                // 跳到 start activity，提示用户
                SPUtils.put(context, "signOut", true);
                Intent mainIntent = context.getPackageManager().getLaunchIntentForPackage(CommonUtils.getPackageName(context));
                if (mainIntent != null) {
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    // Unlike the notification path, the whole original push bundle is passed as
                    // "launchBundle".
                    mainIntent.putExtra("launchBundle", bundle);
                    context.startActivity(mainIntent);
                }
            } else if (appStatus == 1) {
                String data = bundle.getString("cn.jpush.android.EXTRA");
                String contentType = bundle.getString("cn.jpush.android.CONTENT_TYPE");
                // For status 1, setPackage keeps the broadcast inside this app; it carries the
                // content type and the raw EXTRA. Statuses other than 1, 2 and 3 do nothing.
                Intent msgIntent = new Intent("com.valrafen.gdtravel.CustomActivity");
                msgIntent.setPackage(context.getPackageName());
                msgIntent.putExtra("type", contentType);
                msgIntent.putExtra("content", data);
                context.sendBroadcast(msgIntent);
                return;
            }
        }
    }

}
