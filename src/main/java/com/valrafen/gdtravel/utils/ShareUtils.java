/*
 * Sends plain text to a chat app's share screens through an explicit ACTION_SEND intent, aimed at
 * either the single-contact screen or the timeline screen. Shows a toast when that app is not
 * installed.
 */
package com.valrafen.gdtravel.utils;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.valrafen.gdtravel.application.GdTravelApp;

/**
 * 分享到微信（通过微信的系统分享入口）
 */
public class ShareUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 分享用户的邀请链接
     *
     * @param scene 0 微信好友，1 朋友圈
     */
    public static void shareToWeChat(int scene) {
        Context context = GdTravelApp.getContext();
        // The invite link comes from the stored "shareUrl" value; when it is absent, the text ends
        // right after the prefix.
        shareToWeChat(context, scene, "邀请您一起用车：" + SPUtils.get(context, "shareUrl", ""));
    }

    static void shareToWeChat(Context context, int scene, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // scene 0 selects the contact share screen, and any other value selects the timeline
        // screen.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, scene == 0
                ? "com.tencent.mm.ui.tools.ShareImgUI" : "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The application context is not an Activity, so starting an activity from it needs a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            T.showShort(context, "未安装微信");
        }
    }
}
