/*
 * Lets a member photograph an identity card and a driving license for verification, or view the
 * photos already on record. The auditStatus preference, read in init, decides which of these two
 * modes applies. A camera button records the wanted document in imageFlag, requests camera and
 * storage permissions, then starts the camera with a fresh output Uri. The result callback
 * compresses that image into a file, stores it in fileMap under a key for that document and shows
 * a preview. The submit button checks that both documents are present in fileMap.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.fileutils.FileUtil;
import com.valrafen.gdtravel.utils.fileutils.ImageBuilder;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.io.File;
import java.util.Map;

import rx.functions.Action1;

public class AuditActivity extends CustomActivity {

    @Bind(R.id.title_bar)
    TitleBarView titleBar;
    @Bind(R.id.id_card)
    ImageView idCard;
    @Bind(R.id.drive_license)
    ImageView driveLicense;
    @Bind(R.id.submit_review)
    TextView submitReview;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.id_card_btn)
    ImageView idCardBtn;
    @Bind(R.id.drive_license_btn)
    ImageView driveLicenseBtn;
    private Uri imageUri;
    /**
     * Request parameters, created in init with the member id from preferences; the id falls back
     * to the text memberid when none is saved.
     */
    private Map<String, Object> map;
    /**
     * Captured files keyed by "drivers" or "idCard". A retake replaces the earlier file, so the
     * size reaches 2 only once both documents have been photographed.
     */
    private Map<String, File> fileMap = new ArrayMap<>();
    /**
     * Set by onClick before the camera starts, and read again in setPicToView to choose the key
     * and preview for the returned photo.
     */
    private String imageFlag;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_audit;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    /**
     * 初始化界面
     */
    private void init() {
        map = new ArrayMap<>();
        map.put("memberId", SPUtils.get(mContext, "memberid", "memberid"));
        // Status 1 or 4 opens capture mode, with the camera buttons shown. Any other value,
        // including the empty default, loads the saved photo paths from API.IMAGE_URL with local
        // placeholders and hides the camera buttons and submit.
        if (SPUtils.get(mContext, "auditStatus", "").equals("1") || SPUtils.get(mContext, "auditStatus", "").equals("4")) {
            Glide.with((Context) mContext).load(R.mipmap.take_photo).asGif().into(idCard);
            idCardBtn.setVisibility(View.VISIBLE);
            driveLicenseBtn.setVisibility(View.VISIBLE);
        } else {
            submitReview.setVisibility(View.GONE);
            Glide.with((Context) mContext)
                    .load(API.IMAGE_URL + SPUtils.get(mContext, "idPhoto", ""))
                    .placeholder(R.mipmap.identity_card)
                    .into(idCard);
            Glide.with((Context) mContext)
                    .load(API.IMAGE_URL + SPUtils.get(mContext, "lisencePhoto", ""))
                    .placeholder(R.mipmap.driving_license)
                    .into(driveLicense);
            idCardBtn.setVisibility(View.GONE);
            driveLicenseBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        titleBar.setCommonTitle(
                View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE,
                View.GONE, View.GONE
        );
        titleBar.setTitleText(R.string.verified_audit);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.id_card_btn, R.id.drive_license_btn, R.id.submit_review})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_card_btn:
                imageFlag = "IDCardPhoto";
                cameraCheck();
                break;
            case R.id.drive_license_btn:
                imageFlag = "drivers_license";
                cameraCheck();
                break;
            case R.id.submit_review:
                // fileMap holds at most two keys, so size > 1 means both documents were taken;
                // disabling the button blocks repeat taps.
                if (fileMap.size() > 1) {
                    submitReview.setEnabled(false);

                } else {
                    T.showShort(mContext, "请上传驾照及身份证");
                }
                break;
        }
    }

    /**
     * 获取拍照
     */
    private void getPhoto() {
        //直接拍照保存在用户获取的uri指向的文件里面
        //每次点击后都更新uri
        imageUri = FileUtil.createImageUri(this, "takePhoto" + System.currentTimeMillis());

        // Request code 2 must match the case in onActivityResult. The camera writes the full image
        // to imageUri instead of returning it in data.
        Intent intent = new Intent();
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        //设置拍照保存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 2);
    }

    /**
     * 拍照后
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // 0 is the value of RESULT_CANCELED, so only a cancelled capture is skipped;
                // imageUri is the one created by the last getPhoto call.
                if (resultCode != 0) {//不等于0 成功获取图片
                    setPicToView(imageUri);
                }
                break;
        }
    }

    /**
     * 保存方法
     */
    private void setPicToView(Uri uri) {
        if (uri != null) {
            File file = ImageBuilder.compressToFile(mContext, uri, imageFlag);
            if (imageFlag.equals("drivers_license")) {
                fileMap.put("drivers", file);
            } else {
                fileMap.put("idCard", file);
            }
            // Example: after the first document size is 1 and the button stays gray; after the
            // second document size is 2 and it gets the highlighted background.
            if (fileMap.size() > 1) {
                submitReview.setBackgroundResource(R.drawable.shape_round_croci);
            } else {
                submitReview.setBackgroundResource(R.drawable.shape_round_gray_5);
            }
            Bitmap photo;
            if (imageFlag.equals("drivers_license")) {
                photo = ImageBuilder.compressToBitmap(mContext, uri);
            } else {
                photo = ImageBuilder.compressToBitmap(mContext, uri);
            }

            if (photo == null) {
                T.showShort(mContext, "图片异常请重新拍照");
            } else {
                if (imageFlag.equals("drivers_license")) {
                    driveLicense.setImageBitmap(photo);
                } else {
                    idCard.setImageBitmap(photo);
                }
            }
        }

    }


    /**
     * 拍照权限检查
     */
    private void cameraCheck() {
        // Both permissions are requested together. getPhoto runs only when the emitted result is
        // true; otherwise a missing-permission dialog is shown, labelled for taking photos.
        RxPermissions.getInstance(mContext)
                .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(
                        new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    getPhoto();
                                } else {
                                    PermissionUtil.showMissingPermissionDialog(mContext, "拍照");
                                }
                            }
                        }
                );
    }
}
