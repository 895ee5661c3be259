/*
 * Bottom sheet dialog offering three share targets. onCreate inflates dialog_share and binds the
 * rows through ShareDialog$$ViewBinder. It then stretches the window to the screen width at the
 * bottom on a transparent background. Clicks on any row come back to onViewClicked, which sends
 * the two chat rows to ShareUtils and hands the QR row to the caller's callback.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.utils.ShareUtils;

/**
 * Describe:分享弹窗
 */
public class ShareDialog extends AlertDialog {

    RelativeLayout shareWechat;
    RelativeLayout shareCircleFriend;
    RelativeLayout shareQrCode;
    private Context mContext;

    /**
     * Called on a QR row tap; it must be non-null by then, since the row has no other behaviour.
     */
    private OnQrCodeClick mOnQrCodeClick;

    public ShareDialog(Context context,OnQrCodeClick onQrCodeClick) {
        super(context);
        this.mContext = context;
        this.mOnQrCodeClick = onQrCodeClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Must follow setContentView so the bound ids already exist in the window's view tree.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Full screen width, so the sheet spans edge to edge, while its height follows the
            // content.
            layoutParams.width = ScreenUtil.getInstance(mContext).getScreenWidth();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setWindowAnimations(R.style.bottomDialog);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_wechat:
                // The two chat rows differ only in the int handed to ShareUtils.shareToWeChat, 0
                // here and 1 below.
                ShareUtils.shareToWeChat(0);
                break;
            case R.id.share_circle_friend:
                ShareUtils.shareToWeChat(1);
                break;
            case R.id.share_qr_code:
                mOnQrCodeClick.qrCodeClick();
                break;
        }
    }

    public interface OnQrCodeClick{
        public void qrCodeClick();
    }
}
