/*
 * Dialog that offers the two share targets for one text built from the title, summary and link;
 * each button passes the same text to ShareUtils.
 */
package com.valrafen.gdtravel.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 选择分享方式（微信好友 / 朋友圈），分享标题、简介和链接
 */
public class ShareWayDialog extends AlertDialog {

    public ShareWayDialog(final Context context, String url, String title, String content) {
        super(context);
        // Title, content and URL go on separate lines of a single text payload.
        final String text = title + "\n" + content + "\n" + url;
        setTitle("分享到");
        // The positive button maps to scene 0 in ShareUtils and the negative button to scene 1.
        setButton(BUTTON_POSITIVE, "微信好友", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShareUtils.shareToWeChat(context, 0, text);
            }
        });
        setButton(BUTTON_NEGATIVE, "朋友圈", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ShareUtils.shareToWeChat(context, 1, text);
            }
        });
    }
}
