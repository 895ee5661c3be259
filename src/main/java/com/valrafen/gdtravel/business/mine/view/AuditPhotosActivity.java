/*
 * Shows the identity documents a user submitted for audit, with a status hint taken from the
 * auditStatus intent extra. Photo references come from two preference stores: CustomSPUtil paths
 * are loaded by Glide as they are, while SPUtils paths are appended to API.IMAGE_URL first. With
 * fromAudit true, or when a server path for the card's back is stored, the four-image group is
 * shown, and local paths are used only if all four are non-empty. Otherwise the three-image scroll
 * group is loaded from the server, and every image goes through a GlideRoundTransform.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.GlideUtils.GlideRoundTransform;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.widget.TitleBarView;

public class AuditPhotosActivity extends CustomActivity {

    TitleBarView titleBar;
    LinearLayout llAuditStatus;
    ImageView ivAuditStatus;
    TextView tvAuditHint;
    LinearLayout llNewPhotos;
    ImageView idCardFace;
    ImageView idCardBack;
    ImageView idDriverFace;
    ImageView idDriverBack;
    ScrollView svOldPhotos;
    ImageView ivIdPhoto;
    ImageView ivLicenseFace;
    ImageView ivLicenseBack;
    /**
     * Server-side paths from SPUtils; each is appended to API.IMAGE_URL before loading, so an
     * empty value loads the bare base URL.
     */
    private String idCardFaceUrl;
    private String idCardBackUrl;
    private String driverFaceUrl;
    private String driverBackUrl;
    private String idPhotoUrl;
    private String licencePhoto1Url;
    private String licencePhoto2Url;
    /**
     * Paths read from CustomSPUtil under the same keys as the SPUtils values; Glide loads them
     * unchanged.
     */
    private String idCardFaceImgPath;
    private String idCardBackImgPath;
    private String driverFaceImgPath;
    private String driverBackImgPath;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_audit_photos;
    }

    @Override
    public void initView() {
        // Each of the three scroll-group images gets the screen width less 24dp, centred, with a
        // height of five eighths of that. Example: width 1080px at density 3 gives 24dp = 72px, so
        // the width is 1008px and the height is 1008 / 8 = 126, times 5 = 630px. The division runs
        // first, so the height is rounded down to a multiple of 5: 1010px also gives 630.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.getInstance(this).getScreenWidth() - ScreenUtil.dp2px(this, 24),
                (ScreenUtil.getInstance(this).getScreenWidth() - ScreenUtil.dp2px(this, 24)) / 8 * 5);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        ivIdPhoto.setLayoutParams(params);
        ivLicenseFace.setLayoutParams(params);
        ivLicenseBack.setLayoutParams(params);
        initTitle();
        // Must run before the branches below, which read the path fields it fills.
        getImageResource();
        // Only auditStatus 1 gets the approved text; a missing extra reads as 0 and shows the
        // waiting text.
        if(1==getIntent().getIntExtra("auditStatus",0))
            tvAuditHint.setText("身份认证已经通过平台审核。");
        else tvAuditHint.setText("您提交的认证资料正等待平台审核。");
        // fromAudit forces the four-image group whatever server paths are stored; without it,
        // init() chooses the group.
        boolean isFromAudit = getIntent().getBooleanExtra("fromAudit", false);
        if (isFromAudit) {
            svOldPhotos.setVisibility(View.GONE);
            llNewPhotos.setVisibility(View.VISIBLE);
            // If any of the four local paths is empty, all four images come from the server, so
            // the four views never mix local and server sources.
            if (CommonUtils.isEmpty(idCardFaceImgPath) ||
                    CommonUtils.isEmpty(idCardBackImgPath) ||
                    CommonUtils.isEmpty(driverFaceImgPath) ||
                    CommonUtils.isEmpty(driverBackImgPath)) {
                Glide.with(mContext).load(API.IMAGE_URL + idCardFaceUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardFace);
                Glide.with(mContext).load(API.IMAGE_URL + idCardBackUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardBack);
                Glide.with(mContext).load(API.IMAGE_URL + driverFaceUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverFace);
                Glide.with(mContext).load(API.IMAGE_URL + driverBackUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverBack);
            } else {
                Glide.with(mContext).load(idCardFaceImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardFace);
                Glide.with(mContext).load(idCardBackImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardBack);
                Glide.with(mContext).load(driverFaceImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverFace);
                Glide.with(mContext).load(driverBackImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverBack);
            }
        } else {
            init();
        }
    }

    /**
     * Both stores are read with the same four keys, and the three scroll-group keys come only from
     * SPUtils; each key must match the stored name exactly as written, including lisencePhoto1 and
     * lisencePhoto2. The "" defaults turn a missing key into an empty string, and the casts assume
     * each stored value is a String.
     */
    private void getImageResource() {
        idCardFaceImgPath = (String) CustomSPUtil.get(mContext, "idCardFaceImg", "");
        idCardBackImgPath = (String) CustomSPUtil.get(mContext, "idCardBackImg", "");
        driverFaceImgPath = (String) CustomSPUtil.get(mContext, "driverFaceImg", "");
        driverBackImgPath = (String) CustomSPUtil.get(mContext, "driverBackImg", "");
        idCardFaceUrl = (String) SPUtils.get(mContext, "idCardFaceImg", "");
        idCardBackUrl = (String) SPUtils.get(mContext, "idCardBackImg", "");
        driverFaceUrl = (String) SPUtils.get(mContext, "driverFaceImg", "");
        driverBackUrl = (String) SPUtils.get(mContext, "driverBackImg", "");
        idPhotoUrl = (String) SPUtils.get(mContext, "idPhoto1", "");
        licencePhoto1Url = (String) SPUtils.get(mContext, "lisencePhoto1", "");
        licencePhoto2Url = (String) SPUtils.get(mContext, "lisencePhoto2", "");
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.verified_audit);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {

        // An empty server path for the card's back selects the three-image scroll group; any other
        // value shows the four-image group.
        if ("".equals(idCardBackUrl)) {
            svOldPhotos.setVisibility(View.VISIBLE);
            llNewPhotos.setVisibility(View.GONE);
            Glide.with(mContext).load(API.IMAGE_URL + idPhotoUrl).
                    transform(new GlideRoundTransform(mContext, 3)).
                    into(ivIdPhoto);

            Glide.with(mContext).load(API.IMAGE_URL + licencePhoto1Url).
                    transform(new GlideRoundTransform(mContext, 3)).
                    into(ivLicenseFace);

            Glide.with(mContext).load(API.IMAGE_URL + licencePhoto2Url).
                    transform(new GlideRoundTransform(mContext, 3)).
                    into(ivLicenseBack);
        } else {
            // From here the steps repeat the fromAudit branch of initView: hide the scroll group
            // and choose local or server sources for all four views together.
            svOldPhotos.setVisibility(View.GONE);
            llNewPhotos.setVisibility(View.VISIBLE);
            if (CommonUtils.isEmpty(idCardFaceImgPath) ||
                    CommonUtils.isEmpty(idCardBackImgPath) ||
                    CommonUtils.isEmpty(driverFaceImgPath) ||
                    CommonUtils.isEmpty(driverBackImgPath)) {
                Glide.with(mContext).load(API.IMAGE_URL + idCardFaceUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardFace);
                Glide.with(mContext).load(API.IMAGE_URL + idCardBackUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardBack);
                Glide.with(mContext).load(API.IMAGE_URL + driverFaceUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverFace);
                Glide.with(mContext).load(API.IMAGE_URL + driverBackUrl).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverBack);
            } else {
                Glide.with(mContext).load(idCardFaceImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardFace);
                Glide.with(mContext).load(idCardBackImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idCardBack);
                Glide.with(mContext).load(driverFaceImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverFace);
                Glide.with(mContext).load(driverBackImgPath).
                        transform(new GlideRoundTransform(mContext, 3)).
                        into(idDriverBack);
            }
        }
    }
}
