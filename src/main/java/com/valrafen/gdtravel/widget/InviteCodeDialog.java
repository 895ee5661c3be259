/*
 * Shows a centred card with the user's avatar, display name and a QR code of a share link with a
 * logo drawn in, and lets the user save that card as an image. onCreate sets the layout, binds
 * views through ButterKnife, sizes the window, then init fills the views from values read through
 * SPUtils. onViewClicked renders the llUserCode container into a bitmap and hands it to
 * CommonUtils.saveBitmapToFile, closing the dialog only when saving reports success.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.QrCodeUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.utils.T;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 分享二维码弹窗
 */
public class InviteCodeDialog extends AlertDialog {

    private Context mContext;

    ImageView closeReward;
    CircleImageView civIcon;
    TextView userName;
    LinearLayout llUserCode;
    TextView savePic;
    ImageView ivQrCode;

    public InviteCodeDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code);
        ButterKnife.bind(this);
        if (getWindow() != null) {

            getWindow().setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // Width is the screen width minus ScreenUtil.dp2px(mContext, 50f), leaving a margin
            // around the centred dialog, while the height follows the content.
            layoutParams.width = ScreenUtil.getInstance(mContext).getScreenWidth() - ScreenUtil
                    .dp2px
                    (mContext, 50f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setGravity(Gravity.CENTER);
        }
        init();
    }

    private void init() {
        // An empty stored path means no avatar is set, so the bundled default head image is
        // loaded; otherwise the path is appended to API.IMAGE_URL.
        String mImagePath = (String) SPUtils.get(mContext, "path", "");
        if (!"".equals(mImagePath)) {
            Glide.with(mContext).load(API.IMAGE_URL + mImagePath).into(civIcon);
        } else {
            Glide.with(mContext).load(R.mipmap.img_me_head_login).into(civIcon);
        }
        String realName = (String) SPUtils.get(mContext, "realName", "");
        // With no real name stored, the member id is shown instead, so memberId 123 gives
        // "ID:123".
        if ("".equals(realName)) {
            userName.setText("ID:" + SPUtils.get(mContext, "memberId", ""));
        } else {
            userName.setText(realName);
        }
        // The QR code is 410 by 410 and encodes the stored shareUrl, falling back to the default
        // link when none is saved.
        Bitmap bitmap = QrCodeUtils.createQrCode((String) SPUtils.get(mContext, "shareUrl",
                "http://a.app.qq.com/o/simple.jsp?pkgname=com.valrafen.gdtravel"), 410, 410);
        Bitmap bitmap1;
        // The logo is added only when a QR bitmap was produced; otherwise null reaches
        // setImageBitmap and the image view shows nothing.
        if (bitmap != null) {
            Bitmap logoBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap
                    .logo80_wide);
            bitmap1 = QrCodeUtils.qrCodeAddLogo(bitmap, logoBitmap);
        } else {
            bitmap1 = bitmap;
        }
        ivQrCode.setImageBitmap(bitmap1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save_pic:
                llUserCode.setDrawingCacheEnabled(true);
                // Measuring with UNSPECIFIED specs and laying out at 0,0 gives the container its
                // natural size, so the drawing cache has pixels to capture.
                llUserCode.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec
                                .UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                llUserCode.layout(0, 0, llUserCode.getMeasuredWidth(), llUserCode
                        .getMeasuredHeight());
                // The copy is taken before caching is switched off, which releases the cache.
                Bitmap bitmap = Bitmap.createBitmap(llUserCode.getDrawingCache());
                llUserCode.setDrawingCacheEnabled(false);
                // The file name ends with the member id, for example "happyshare_share_123", or
                // with "happyshare_user_id" when no id is stored; on failure the dialog stays open
                // with no message.
                if (CommonUtils.saveBitmapToFile(bitmap, "happyshare_share_" +
                        SPUtils.get(mContext, "memberId", "happyshare_user_id"))) {
                    T.showShort(mContext, "保存成功");
                    dismiss();
                }
                break;
        }
    }
}
