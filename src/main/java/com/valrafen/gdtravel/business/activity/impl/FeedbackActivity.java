/*
 * Collects feedback on an order: four toggleable issue tags summed into a bit mask, free text, and
 * up to six camera photos, then posts them and opens FeedbackSuccessActivity. onClick dispatches
 * on view id: tag clicks go to initTextColor, photo taps to getPhoto, the camera result to
 * onActivityResult and setPhoto, and delete taps to deletePhoto. bitmaps and files are parallel
 * lists that must stay index-aligned, and the file field carries the capture target from getPhoto
 * to onActivityResult. Submit validates and fills map, then sendFeedback sends a multipart or JSON
 * request whose reply is handled by callback.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.valrafen.android.cameralibrary.utils.CameraUtil;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.FeedBackEntity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.fileutils.ImageBuilder;
import com.valrafen.gdtravel.widget.ServicePhoneView;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import rx.functions.Action1;

/**
 * 订单反馈
 */
public class FeedbackActivity extends CustomActivity {

    TitleBarView titleBar;
    TextView notWell;
    TextView haveScratches;
    TextView noClear;
    TextView stolenGoods;
    EditText feedBackContent;
    TextView submit;
    ServicePhoneView servicePhone;
    ImageView img1;
    ImageView del1;
    ImageView img2;
    ImageView del2;
    ImageView img3;
    ImageView del3;
    ImageView img4;
    ImageView del4;
    ImageView img5;
    ImageView del5;
    ImageView img6;
    ImageView del6;
    LinearLayout secondRow;

    /**
     * Keyed by tag view id, with that tag's flag as the value; the presence of a key is what marks
     * the tag as selected.
     */
    private Map<Integer, Integer> chooseMap = new ArrayMap<>();
    private Intent intent;
    private String orderId;

    /**
     * Preview bitmaps, kept in the same order as files so that index i in both lists is the same
     * photo; on-screen slot i shows bitmaps.get(i).
     */
    private List<Bitmap> bitmaps;
    private Uri photoUri;
    /**
     * Capture target set by getPhoto and read by onActivityResult, so it must still point at the
     * last requested photo when the camera returns.
     */
    private File file;
    private List<File> files;

    /**
     * Sum of the flags 1, 2, 4 and 8 of the selected tags. initTextColor adds a flag only when it
     * is absent and subtracts it only when present, so the sum equals their bitwise OR. For
     * example, not_well plus no_clear gives 5.
     */
    private int itemOks = 0;
    /**
     * 1-based slot number of the last tapped photo, used only to name the compressed file, e.g.
     * feedback3 for img_3.
     */
    private int imageFlag = 1;

    /**
     * Request fields built on submit and read by sendFeedback. Values are stored as Strings
     * because the multipart branch casts them back to String.
     */
    private Map<String, Object> map;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_feedback;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.feed_back);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    private void init() {
        intent = getIntent();
        // getStringExtra gives null when the launching intent lacks the extra, and that value is
        // sent as is.
        orderId = intent.getStringExtra("orderId");
        bitmaps = new ArrayList<>();
        files = new ArrayList<>();
        submit.setClickable(true);
    }

    /**
     * Single handler for every bound listener, told apart by view id. The tag flags are powers of
     * two, so each tag owns one bit of itemOks.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.not_well:
                initTextColor(notWell, R.id.not_well, 1);
                break;
            case R.id.have_scratches:
                initTextColor(haveScratches, R.id.have_scratches, 2);
                break;
            case R.id.no_clear:
                initTextColor(noClear, R.id.no_clear, 4);
                break;
            case R.id.stolen_goods:
                initTextColor(stolenGoods, R.id.stolen_goods, 8);
                break;
            case R.id.submit:
                String content = feedBackContent.getText().toString().trim();
                // any selection that includes scratches (flag 2) needs at least one photo
                if ((itemOks & 2) != 0 && bitmaps.size() <= 0) {
                    T.showShort(mContext, "如果车身有划痕，必须上传照片");
                    return;
                }
                // Rejects only when nothing at all was given: no tag, no photo, and blank text
                // after trim.
                if (itemOks == 0 && bitmaps.size() <= 0 && content.length() <= 0) {
                    T.showShort(mContext, "您反馈的内容为空");
                    return;
                }

                // A fresh map is built on each submit, so fields from an earlier attempt never
                // carry over.
                map = new ArrayMap<>();
                map.put("orderId", orderId);
                map.put("itemOks", itemOks + "");
                map.put("descr", content);

                sendFeedback();
                submit.setClickable(true);

                break;
            // imageFlag is 1-based while the getPhoto index is 0-based.
            case R.id.img_1:
                imageFlag = 1;
                getPhoto(0);
                break;
            case R.id.img_2:
                imageFlag = 2;
                getPhoto(1);
                break;
            case R.id.img_3:
                imageFlag = 3;
                getPhoto(2);
                break;
            case R.id.img_4:
                imageFlag = 4;
                getPhoto(3);
                break;
            case R.id.img_5:
                imageFlag = 5;
                getPhoto(4);
                break;
            case R.id.img_6:
                imageFlag = 6;
                getPhoto(5);
                break;
            case R.id.del_1:
                deletePhoto(0);
                break;
            case R.id.del_2:
                deletePhoto(1);
                break;
            case R.id.del_3:
                deletePhoto(2);
                break;
            case R.id.del_4:
                deletePhoto(3);
                break;
            case R.id.del_5:
                deletePhoto(4);
                break;
            case R.id.del_6:
                deletePhoto(5);
                break;
            default:
                break;
        }
    }


    /**
     * Toggles one tag so that chooseMap and itemOks change together. If id is already in
     * chooseMap, it restores the gray look and subtracts item; otherwise it records the id, adds
     * item and applies the gold look. For example, with itemOks at 5 and noClear selected, tapping
     * it again removes it and leaves 1.
     */
    private void initTextColor(TextView textView, int id, int item) {
        if (chooseMap.get(id) != null) {
            textView.setBackgroundResource(R.drawable.shape_stroke_round_gray);
            textView.setTextColor(mContext.getResources().getColor(R.color.second_gray));
            chooseMap.remove(id);
            itemOks -= item;
        } else {
            chooseMap.put(id, item);
            itemOks += item;
            textView.setBackgroundResource(R.drawable.shape_stroke_round_gold);
            textView.setTextColor(mContext.getResources().getColor(R.color.main_gray));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures leave the lists untouched; only request code 1003 is
        // handled.
        if (resultCode != RESULT_OK) return;
        if (1003 == requestCode) {
            // Compresses the photo written to the field file into a new file named from imageFlag;
            // this local file shadows the field and is the one uploaded. The new photo is appended
            // at the end of both lists, whichever slot was tapped.
            File file = ImageBuilder.compressToFile(mContext, this.file, "feedback" + imageFlag);
            Bitmap bitmap = ImageBuilder.compressToBitmap(mContext, file);
            bitmaps.add(bitmap);
            files.add(file);
            setPhoto();
        }
    }

    /**
     * type is the 0-based slot, and a tap on a slot that already holds a photo (bitmaps.size() >
     * type) does nothing. For example, with 2 photos, taps on img_1 and img_2 are ignored while
     * img_3 starts a capture. The file name uses the current time in milliseconds so each capture
     * gets its own path, and missing parent directories are created first.
     */
    private void getPhoto(int type) {
        if (bitmaps.size() > type) return;
        file = new File(Environment.getExternalStorageDirectory(), "/temp/images/"
                + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        photoUri = createUri(file);
        // The camera opens only when the single Boolean reports both CAMERA and
        // WRITE_EXTERNAL_STORAGE granted; otherwise a dialog reports the missing permission.
        RxPermissions.getInstance(mContext).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {
                    CameraUtil.getInstance().onPickFromCapture(FeedbackActivity.this, photoUri);
                } else {
                    PermissionUtil.showMissingPermissionDialog(mContext, "拍照");
                }
            }
        });
    }

    private Uri createUri(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext,
                    "com.valrafen.gdtravel.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * Redraws the slots from bitmaps: every filled slot shows its bitmap and delete button, then
     * the first empty slot becomes the add placeholder. With 6 photos there is no empty slot, and
     * the size check keeps getPhotoView from being asked for index 6, where it would return null.
     */
    private void setPhoto() {
        for (int i = 0; i < bitmaps.size(); i++) {
            getPhotoView(i).setImageBitmap(bitmaps.get(i));
            getPhotoView(i).setVisibility(View.VISIBLE);
            getDeleteView(i).setVisibility(View.VISIBLE);
        }
        if (bitmaps.size() < 6) {
            getPhotoView(bitmaps.size()).setVisibility(View.VISIBLE);
            getPhotoView(bitmaps.size()).setImageResource(R.mipmap.find_car_uploading_photo);
        }
        // secondRow is made visible only here, once three or more photos exist.
        if (bitmaps.size() >= 3) {
            secondRow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the photo at current from both lists at once so they stay aligned, and later photos
     * shift down one slot. Slots from 5 down to the new size are hidden before setPhoto redraws.
     * For example, with 4 photos, deleting index 1 leaves 3, hides slots 5, 4 and 3, then setPhoto
     * fills 0 to 2 and shows slot 3 as the placeholder.
     */
    private void deletePhoto(int current) {
        bitmaps.remove(current);
        files.remove(current);
        for (int i = 5; i >= bitmaps.size(); i--) {
            getPhotoView(i).setVisibility(View.GONE);
            getDeleteView(i).setVisibility(View.GONE);
        }
        setPhoto();
    }

    /**
     * Maps a 0-based slot index to its photo view; any index outside 0 to 5 returns null.
     */
    private ImageView getPhotoView(int type) {
        ImageView view = null;
        switch (type) {
            case 0:
                view = img1;
                break;
            case 1:
                view = img2;
                break;
            case 2:
                view = img3;
                break;
            case 3:
                view = img4;
                break;
            case 4:
                view = img5;
                break;
            case 5:
                view = img6;
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Same mapping for the delete buttons, also returning null outside 0 to 5.
     */
    private ImageView getDeleteView(int type) {
        ImageView view = null;
        switch (type) {
            case 0:
                view = del1;
                break;
            case 1:
                view = del2;
                break;
            case 2:
                view = del3;
                break;
            case 3:
                view = del4;
                break;
            case 4:
                view = del5;
                break;
            case 5:
                view = del6;
                break;
            default:
                break;
        }
        return view;
    }
    /**
     * Both branches post to the same path. With photos, the three fields go as form params and the
     * files go under inspectPhotos. Without photos, map is sent as a JSON body instead.
     */
    private void sendFeedback() {
        if (files.size() > 0) {
            OkGo.post(API.HOST_URL_NEW+"m/rent/orderComment/addOrderComment")//
                    .params("orderId", (String) map.get("orderId"))//
                    .params("itemOks", (String) map.get("itemOks"))//
                    .params("descr", (String) map.get("descr"))//
                    .addFileParams("inspectPhotos", files) //
                    .execute(callback);
        } else {
            OkGo.post(API.HOST_URL_NEW+"m/rent/orderComment/addOrderComment")//
                    .upJson(JSONObject.toJSONString(map))//
                    .execute(callback);
        }
    }

    /**
     * Runs on a successful HTTP reply, and only code 0 leads anywhere. commentState 8 opens the
     * success screen with flag true; 0, 1, 2 or 4 opens it with flag false; both cases finish this
     * screen. Any other state shows a failure toast, and a nonzero code does nothing.
     */
    StringCallback callback = new StringCallback() {
        @Override
        public void onSuccess(String s, Call call, Response response) {
            FeedBackEntity entity = JSON.parseObject(s,FeedBackEntity.class);
            Intent intent = new Intent(mContext, FeedbackSuccessActivity.class);
                if (entity.code==0){
                    if (entity.data.commentState == 8) {
                        intent.putExtra("flag", true);
                        startActivity(intent);
                        finish();
                    } else if (entity.data.commentState == 0 || entity.data.commentState == 1 || entity.data.commentState == 2 || entity.data.commentState == 4) {
                        intent.putExtra("flag", false);
                        startActivity(intent);
                        finish();
                    } else {
                        T.showShort(mContext, "反馈失败");
                    }
                }
        }
    };
}
