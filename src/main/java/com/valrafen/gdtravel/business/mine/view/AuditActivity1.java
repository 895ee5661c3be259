/*
 * Collects four photos, the ID card front and back and the driving licence front and back, and
 * submits them with the stored location for identity review. Clicking a photo tile records its
 * slot in getPhotoFlag, creates a timestamped target file, requests camera and storage permissions
 * and starts a capture. onActivityResult then reads getPhotoFlag to learn which slot the returned
 * photo fills, shows the photo and saves its path in CustomSPUtil. The next button checks that all
 * four paths are set, and submitUserInfo then compresses each image and posts it. While that
 * request runs, the auditing flag blocks back navigation, and the returned audit status decides
 * which screen comes next.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.android.cameralibrary.utils.CameraUtil;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuditResult;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.mine.contracts.AuditContracts;
import com.valrafen.gdtravel.business.mine.model.AuditModel;
import com.valrafen.gdtravel.business.mine.presenter.AuditPresenter;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.GlideUtils.GlideRoundTransform;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.PhotoBitmapUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.fileutils.FileUtil;
import com.valrafen.gdtravel.utils.fileutils.ImageBuilder;
import com.valrafen.gdtravel.widget.AuditProgressView;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.io.File;

import rx.functions.Action1;

/**
 * Describe  身份认证1
 */

public class AuditActivity1 extends CustomActivity<AuditPresenter, AuditModel> implements AuditContracts.View {

    private static final String url = "m/mm/member/memberAuthentication";//身份认证（提交）
    /**
     * Package-private so that AuditActivity1$$ViewBinder can assign it, like the other view fields
     * below. It stays null until binding has run.
     */
    TitleBarView titleBar;
    AuditProgressView auditProgress;
    TextView nextBtn;
    ImageView bgIdCardUp;
    /**
     * Path of the captured ID card front photo. The empty string means no photo yet, which both
     * the next-button check and submitUserInfo test for. Each of the four slots keeps the same
     * trio of path, Uri and target File.
     */
    private String idCardUp = "";
    //相机image image_temp
    private Uri idCardUpUri;
    /**
     * Set in getPhoto1 before the camera starts. onActivityResult reads its path, so it must still
     * point at the latest capture when the result arrives.
     */
    private File file1;
    RelativeLayout ivCardUp;
    private Intent intent;
    /**
     * True only in the step flow chosen by init. After a submission that has not passed, it
     * decides whether to open AuditActivity2 or just close.
     */
    private boolean nextStep;
    ImageView bgIdCardDown;
    RelativeLayout ivIdCardDown;
    private String idCardDown = "";
    private Uri idCardDownUri;
    private File file2;
    ImageView bgDriverCardUp;
    RelativeLayout ivDriverCardUp;
    private String driverCardUp = "";
    private Uri driverCardUpUri;
    private File file3;
    ImageView bgDriverCardDown;
    RelativeLayout ivDriverCardDown;
    private String driverCardDown = "";
    private Uri driverCardDownUri;
    private File file4;

    private ProgressDialog mProgressDialog;

    /**
     * Shared request body. submitUserInfo clears it first, so a retry after an error does not
     * resend stale entries.
     */
    HttpParams params = new HttpParams();
    /**
     * Slot that the next camera result belongs to: 1 ID front, 2 ID back, 3 licence front, 4
     * licence back. onViewClicked sets it before calling the matching getPhoto method.
     */
    private int getPhotoFlag = 1;
    /**
     * Set when a submission starts and cleared in onSuccess, onError and onAfter. The title's back
     * button and onBackPressed both check it.
     */
    private boolean auditing; //审核中不可退出

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_audit_1;
    }

    @Override
    public void initView() {
        // A "from" of 0, or no extra at all, selects the flow driven by stored statuses. Any other
        // value selects the standalone form, which has no skip-to-home action.
        int from = getIntent().getIntExtra("from", 0);
        // Created once and reused by the submission and by initAuditResult.
        if (mProgressDialog == null)
            mProgressDialog = new CustomProgressDialog(this);
        if (from == 0) {
            init();
        } else {
            initNoTitle();
        }
    }

    /**
     * Standalone mode has no progress view, and the right title button only closes the screen.
     * nextStep keeps its default of false, so a result that has not passed simply finishes.
     */
    private void initNoTitle() {
        auditProgress.setVisibility(View.GONE);
        nextBtn.setText("提交认证");
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.verified_audit);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();//跳过
            }
        });
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!auditing)
                    finish();
            }
        });
    }

    /**
     * The visible argument goes into the fifth slot of setCommonTitle, and init passes VISIBLE
     * only in the step flow. The right button opens HomeActivity and closes this screen. The left
     * image button closes it unless a submission is running.
     */
    private void initTitle(int visible) {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, visible, View.GONE);
        titleBar.setTitleText(R.string.verified_audit);
        titleBar.setBtnRight(R.string.jump_over);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, HomeActivity.class));
                finish();
            }
        });
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!auditing)
                    finish();
            }
        });
    }

    /**
     * The step flow is chosen only when pledgeStatus is 2, freezeStatus is 0 and auditStatus is
     * "1" or "4". For example, 2, 0 and "4" show the progress view and "下一步". The stored defaults
     * of 2, 2 and "1" fail the freezeStatus test and fall to the plain submit layout.
     */
    private void init() {
        intent = getIntent();
        int pledgeStatus = (Integer) SPUtils.get(mContext, "pledgeStatus", 2);
        int freezeStatus = (Integer) SPUtils.get(mContext, "freezeStatus", 2);
        String auditStatus = (String) SPUtils.get(mContext, "auditStatus", "1");
        if (2 == pledgeStatus && freezeStatus == 0 && ("1".equals(auditStatus) || "4".equals(auditStatus))) {
            auditProgress.setVisibility(View.VISIBLE);
            nextBtn.setText("下一步");
            initTitle(View.VISIBLE);
            nextStep = true;
        } else {
            auditProgress.setVisibility(View.GONE);
            nextBtn.setText("提交认证");
            initTitle(View.GONE);
            nextStep = false;
        }
        // Registers this screen in AllActivitys.auditActivities, then asks the presenter for the
        // current audit result, which can come back through initAuditResult.
        AllActivitys.auditActivities.add(this);
        mPresenter.refreshAuditResult();

        // Only the background turns gray here; the button is not disabled. onActivityResult
        // switches it to orange once all four photos are known.
        nextBtn.setBackgroundResource(R.drawable.shape_round_gray_20);
    }

    /**
     * Required by AuditContracts.View; this screen ignores the refreshed info.
     */
    @Override
    public void initRefreshData(UserAuditInfo info) {

    }

    /**
     * Receives clicks from all five views that the binder gives a listener. Each photo tile stores
     * its slot number before starting the camera so that onActivityResult can route the result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_up:
                getPhotoFlag = 1;
                getPhoto1();
                break;
            case R.id.iv_id_card_down:
                getPhotoFlag = 2;
                getPhoto2();
                break;
            case R.id.iv_driver_card_up:
                getPhotoFlag = 3;
                getPhoto3();
                break;
            case R.id.iv_driver_card_down:
                getPhotoFlag = 4;
                getPhoto4();
                break;
            case R.id.next_btn:
                // The checks run in a fixed order and report only the first missing photo, or one
                // general message when none is set. Once all four are present, the screen enters
                // the auditing state and disables the button against a second submission before
                // the upload starts.
                if ("".equals(idCardUp) && "".equals(idCardDown) && "".equals(driverCardUp) && "".equals(driverCardDown))
                    T.showShort(mContext, "您还未添加照片");
                else if ("".equals(idCardUp))
                    T.showShort(mContext, "请添加身份证正面照片");
                else if ("".equals(idCardDown))
                    T.showShort(mContext, "请添加身份证背面照片");
                else if ("".equals(driverCardUp))
                    T.showShort(mContext, "请添加驾驶证正面照片");
                else if ("".equals(driverCardDown))
                    T.showShort(mContext, "请添加驾驶证副本照片");
                else {
                    auditing = true;
                    mProgressDialog.show();
                    mProgressDialog.setMessage("身份信息校验中，\n请耐心等待......");
                    nextBtn.setText("认证中...");
                    nextBtn.setEnabled(false);
                    submitUserInfo();
                }
                break;

        }
    }

    //系统相机拍照返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed capture returns here and leaves earlier photos as they were.
        if (resultCode != RESULT_OK) {
            return;//发生error跳出不处理
        }
        // Only request code 1003 is handled. The result does not say which slot it is for, so
        // getPhotoFlag picks the field, tile and CustomSPUtil key.
        switch (requestCode) {
            case 1003:
                if (getPhotoFlag == 1) {//1 身份证正面
                    // Each branch requires the slot's Uri from its getPhoto method, then takes the
                    // path from the matching File, which the capture wrote to.
                    if (idCardUpUri != null) {
                        idCardUp = file1.getPath();
                        // Only the ID card front goes through amendRotatePhoto. The returned path
                        // is used for display, while idCardUp keeps the capture path that is
                        // stored and later uploaded.
                        String rotatePath = PhotoBitmapUtils.amendRotatePhoto(idCardUp, mContext);

                        Glide.with(mContext)
                                .load(rotatePath)
                                .placeholder(R.mipmap.pic_identitycard_up) //占位图
                                .transform(new GlideRoundTransform(mContext, 3))
                                .into(bgIdCardUp);

                        CustomSPUtil.put(mContext, "idCardFaceImg", idCardUp);//存储身份证正面
                    }
                } else if (getPhotoFlag == 2) {//2 身份证背面
                    if (idCardDownUri != null) {
                        idCardDown = file2.getPath();

                        Glide.with(mContext)
                                .load(idCardDown)
                                .placeholder(R.mipmap.pic_identity_card_down) //占位图
                                .transform(new GlideRoundTransform(mContext, 3))
                                .into(bgIdCardDown);

                        CustomSPUtil.put(mContext, "idCardBackImg", idCardDown);//存储身份证背面
                    }
                } else if (getPhotoFlag == 3) {//3 驾驶证 正面
                    if (driverCardUpUri != null) {
                        driverCardUp = file3.getPath();

                        Glide.with(mContext)
                                .load(driverCardUp)
                                .placeholder(R.mipmap.pic_drivinglicence_up) //占位图
                                .transform(new GlideRoundTransform(mContext, 3))
                                .into(bgDriverCardUp);

                        CustomSPUtil.put(mContext, "driverFaceImg", driverCardUp);//存储驾驶证正页
                    }

                } else if (getPhotoFlag == 4) {//4 驾驶证 副本
                    if (driverCardDownUri != null) {
                        driverCardDown = file4.getPath();

                        Glide.with(mContext)
                                .load(driverCardDown)
                                .placeholder(R.mipmap.pic_drivinglicence_down) //占位图
                                .transform(new GlideRoundTransform(mContext, 3))
                                .into(bgDriverCardDown);

                        CustomSPUtil.put(mContext, "driverBackImg", driverCardDown);//存储驾驶证副本
                    }
                }
                // The button is enabled when all four paths are set in this instance, or else when
                // CustomSPUtil holds non-empty values for all four keys. Nothing here disables it
                // again.
                if (!idCardUp.isEmpty() && !idCardDown.isEmpty() && !driverCardUp.isEmpty() && !driverCardDown.isEmpty()) {
                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundResource(R.drawable.shape_round_orange_20);
                } else if (!CommonUtils.isEmpty((String) CustomSPUtil.get(mContext, "idCardFaceImg", "")) && !CommonUtils.isEmpty((String) CustomSPUtil.get(mContext, "idCardBackImg", ""))
                        && !CommonUtils.isEmpty((String) CustomSPUtil.get(mContext, "driverFaceImg", "")) && !CommonUtils.isEmpty((String) CustomSPUtil.get(mContext, "driverBackImg", ""))) {
                    nextBtn.setEnabled(true);
                    nextBtn.setBackgroundResource(R.drawable.shape_round_orange_20);
                }
                break;
        }
    }

    @Override
    public void initAuditResult() {
        nextBtn.setText("认证中···");
        nextBtn.setEnabled(false);
        mProgressDialog.dismiss();
    }


    /**
     * The target file name includes the current milliseconds, so repeated captures do not
     * overwrite each other. The folder and the Uri are created before permissions are asked for.
     * The capture starts only when the request reports granted; otherwise a dialog explains the
     * missing permission. getPhoto2 to getPhoto4 differ only in the file suffix and the fields
     * they fill.
     */
    private void getPhoto1() {
        file1 = new File(Environment.getExternalStorageDirectory(), "/temp/images/" + System.currentTimeMillis() + "idCardFace.jpg");
        // 判断存放相片照片的文件夹是否存在
        if (!file1.getParentFile().exists()) {
            file1.getParentFile().mkdirs();// 如果不存在文件夹，则生成相应文件夹
        }
        idCardUpUri = createUri(file1);
        RxPermissions.getInstance(mContext).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            CameraUtil.getInstance().onPickFromCapture(AuditActivity1.this, idCardUpUri);
                        } else {
                            PermissionUtil.showMissingPermissionDialog(mContext, "拍照");
                        }
                    }
                });
    }

    private Uri createUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(mContext, "com.valrafen.gdtravel.fileProvider", file);
        } else {
            return Uri.fromFile(file);
        }
    }

    private void getPhoto2() {
        file2 = new File(Environment.getExternalStorageDirectory(), "/temp/images/" + System.currentTimeMillis() + "idCardBack.jpg");
        // 判断存放相片照片的文件夹是否存在
        if (!file2.getParentFile().exists()) {
            file2.getParentFile().mkdirs();// 如果不存在文件夹，则生成相应文件夹
        }
        idCardDownUri = createUri(file2);
        RxPermissions.getInstance(mContext).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            CameraUtil.getInstance().onPickFromCapture(AuditActivity1.this, idCardDownUri);
                        } else {
                            PermissionUtil.showMissingPermissionDialog(mContext, "拍照");
                        }
                    }
                });
    }

    private void getPhoto3() {
        file3 = new File(Environment.getExternalStorageDirectory(), "/temp/images/" + System.currentTimeMillis() + "driverCardFace.jpg");
        // 判断存放相片照片的文件夹是否存在
        if (!file3.getParentFile().exists()) {
            file3.getParentFile().mkdirs();// 如果不存在文件夹，则生成相应文件夹
        }
        driverCardUpUri = createUri(file3);
        RxPermissions.getInstance(mContext).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            CameraUtil.getInstance().onPickFromCapture(AuditActivity1.this, driverCardUpUri);
                        } else {
                            PermissionUtil.showMissingPermissionDialog(mContext, "拍照");
                        }
                    }
                });
    }

    private void getPhoto4() {
        file4 = new File(Environment.getExternalStorageDirectory(), "/temp/images/" + System.currentTimeMillis() + "driverCardBack.jpg");
        // 判断存放相片照片的文件夹是否存在
        if (!file4.getParentFile().exists()) {
            file4.getParentFile().mkdirs();// 如果不存在文件夹，则生成相应文件夹
        }
        driverCardDownUri = createUri(file4);
        RxPermissions.getInstance(mContext).request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            CameraUtil.getInstance().onPickFromCapture(AuditActivity1.this, driverCardDownUri);
                        } else {
                            PermissionUtil.showMissingPermissionDialog(mContext, "拍照");
                        }
                    }
                });
    }

    /**
     * Builds the request from stored values. When no location is stored, latitude and longitude
     * fall back to 0f, which toString turns into "0.0", and the text fields fall back to empty
     * strings.
     */
    private void submitUserInfo() {
        params.clear();
        params.put("memberId", (String) SPUtils.get(mContext, "memberId", ""), new boolean[0]);
        params.put("auditLatitude", CustomSPUtil.get(mContext, "UserLatitude", 0f).toString(), new boolean[0]);
        params.put("auditLongitude", CustomSPUtil.get(mContext, "UserLongitude", 0f).toString(), new boolean[0]);
        params.put("auditMapAddr", getLocationDetail(), new boolean[0]);
        params.put("cityCode", CustomSPUtil.get(mContext, "UserCityCode", "").toString(), new boolean[0]);
        params.put("auditProvince", CustomSPUtil.get(mContext, "UserProvince", "").toString(), new boolean[0]);
        params.put("auditCity", CustomSPUtil.get(mContext, "UserCity", "").toString(), new boolean[0]);
        params.put("auditRegion", CustomSPUtil.get(mContext, "UserDistrict", "").toString(), new boolean[0]);

        //身份证正页片
        if (!CommonUtils.isEmpty(idCardUp)) {
            File file;
            if (FileUtil.getFileOrFilesSize(idCardUp, 2) > 800.0) {
                file = ImageBuilder.compressToFile(mContext, new File(idCardUp), "idCardFaceImg", 85);
            } else {
                file = ImageBuilder.compressToMiddleFile(mContext, new File(idCardUp), "idCardFaceImg", 85);
            }
            params.put("idCardFaceImg", file);
        }
        //身份证副页
        if (!CommonUtils.isEmpty(idCardDown)) {
            File file;
            if (FileUtil.getFileOrFilesSize(idCardDown, 2) > 800.0) {
                file = ImageBuilder.compressToFile(mContext, new File(idCardDown), "idCardBackImg", 85);
            } else {
                file = ImageBuilder.compressToMiddleFile(mContext, new File(idCardDown), "idCardBackImg", 85);
            }
            params.put("idCardBackImg", file);
        }
        //驾驶证正页
        if (!CommonUtils.isEmpty(driverCardUp)) {
            File file;
            if (FileUtil.getFileOrFilesSize(driverCardUp, 2) > 800.0) {
                file = ImageBuilder.compressToFile(mContext, new File(driverCardUp), "driverFaceImg", 75);
            } else {
                file = ImageBuilder.compressToMiddleFile(mContext, new File(driverCardUp), "driverFaceImg", 85);
            }
            params.put("driverFaceImg", file);

        }
        //驾驶证副页
        if (!CommonUtils.isEmpty(driverCardDown)) {
            File file;
            if (FileUtil.getFileOrFilesSize(driverCardDown, 2) > 800.0) {
                file = ImageBuilder.compressToFile(mContext, new File(driverCardDown), "driverBackImg", 75);
            } else {
                file = ImageBuilder.compressToMiddleFile(mContext, new File(driverCardDown), "driverBackImg", 85);
            }
            params.put("driverBackImg", file);
        }
        // The response is parsed as AllEntity.AuditRustltEntity, and onSuccess casts the object it
        // receives to AuditResult.
        OkHttpUtils.postHttpParams(this, url, params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                mProgressDialog.cancel();
                auditing = false;
                AuditResult result = (AuditResult) object;
                // Status 3 counts as passed and is stored locally as auditStatus "3". Any other
                // status is shown as waiting for review.
                if (3 == result.getAuditStatus()) {
                    T.showShort(mContext, "认证成功");
                    SPUtils.put(mContext, "auditStatus", "3");
                    // If either stored pledgeStatus or freezeStatus is 1, the user goes to
                    // AuditPhotosActivity with fromAudit set. With both at their default of 2,
                    // neither is 1, so the user lands on AuditActivity2 instead. Both paths close
                    // this screen.
                    if (1 == (Integer) SPUtils.get(mContext, "pledgeStatus", 2) || 1 == (Integer) SPUtils.get(mContext, "freezeStatus", 2)) {
                        intent = new Intent(AuditActivity1.this, AuditPhotosActivity.class);
                        intent.putExtra("fromAudit", true);
                        startActivity(intent);
                        finish();
                    } else {
                        intent = new Intent(AuditActivity1.this, AuditActivity2.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // The waiting dialog cannot be cancelled and offers only the single
                    // acknowledge button, so pressing it is the only way on. Until then the button
                    // keeps its disabled in-progress state.
                    getPromptDialog();
                    dialog.setTitleVisibility(View.GONE);
                    dialog.setCancelable(false);
                    dialog.setMessageText(R.string.audit_wait_audit);
                    dialog.setLlTwoSelectsVisibility(View.GONE);
                    dialog.setLlSingleVisibility(View.VISIBLE);
                    dialog.setKnowText("知道了");
                    dialog.knowSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            // auditStatus "2" is written only once the dialog is dismissed. In the
                            // step flow the user then continues to AuditActivity2 with from = 2.
                            SPUtils.put(mContext, "auditStatus", "2");
                            if (nextStep) {
                                intent = new Intent(AuditActivity1.this, AuditActivity2.class);// 下一页
                                intent.putExtra("from", 2);
                                startActivity(intent);
                                finish();
                            } else
                                finish();
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);

                nextBtn.setText("重新上传");
                nextBtn.setEnabled(true);
                auditing = false;
                getPromptDialog();
                dialog.setTitleText(R.string.id_audit_fail);
                dialog.setCancelable(false);
                dialog.setMessageText(R.string.audit_fail_title);
                dialog.setLlTwoSelectsVisibility(View.GONE);
                dialog.setLlSingleVisibility(View.VISIBLE);
                dialog.setKnowText("知道了");
                dialog.knowSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });

            }

            @Override
            public void onBefore() {
                super.onBefore();

            }


            @Override
            public void onAfter() {
                super.onAfter();
                mProgressDialog.cancel();
                auditing = false;
            }
        }, AllEntity.AuditRustltEntity.class);
    }


    /**
     * Joins province, city, district and street with no separators. Each missing part adds an
     * empty string, so with nothing stored the address is empty.
     */
    private String getLocationDetail() {
        return (String) CustomSPUtil.get(mContext, "UserProvince", "") + CustomSPUtil.get(mContext, "UserCity", "")
                + CustomSPUtil.get(mContext, "UserDistrict", "") + CustomSPUtil.get(mContext, "UserStreet", "");
    }

    /**
     * 认证中禁用返回键
     */
    @Override
    public void onBackPressed() {
        // The auditing flag is set in onViewClicked and cleared by the request callbacks. The
        // title's left button applies the same rule.
        if (!auditing)
            super.onBackPressed();
    }

}
