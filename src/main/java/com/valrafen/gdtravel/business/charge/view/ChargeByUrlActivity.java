/*
 * Adds a gallery path to the code-entry charging screen it extends. The album button opens an
 * image chooser. onActivityResult decodes the picked image with ZXing, puts the text after its
 * last '/' into the inherited inputChargeNo field and calls onClick(), just as a typed number
 * would go. When no code is found, a short toast appears and the field is left untouched.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.scanner.view.ViewfinderResultPointCallback;
import com.valrafen.gdtravel.scanner.view.ViewfinderView;
import com.valrafen.gdtravel.utils.T;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * 扫码充电：从充电桩二维码图片读出桩编号，之后与 ChargeByCodeActivity 输入编号的流程相同
 * （同一页面下方也可直接输入编号）。设备不提供相机预览，二维码图片从相册选取。
 * 二维码内容为以桩编号结尾的地址，取最后一个“/”之后的部分。
 */
public class ChargeByUrlActivity extends ChargeByCodeActivity {
    /**
     * Matched in onActivityResult to pick out the gallery reply.
     */
    private static final int REQUEST_ALBUM = 1;
    private ViewfinderView viewfinderView;

    @Override
    public int getLayoutId() {
        return R.layout.chargebyurl_activity;
    }

    @Override
    public void initView() {
        super.initView();
        viewfinderView = (ViewfinderView) findViewById(R.id.chargebyurl_viewfinder);
        findViewById(R.id.chargebyurl_album).setOnClickListener(v -> {
            Intent album = new Intent(Intent.ACTION_GET_CONTENT);
            album.setType("image/*");
            startActivityForResult(album, REQUEST_ALBUM);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decode(data.getData());
        if (text == null) {
            T.showShort(mContext, R.string.chargebyurl_not_found);
            return;
        }
        // For "x/y/A123" the last '/' is at index 3, so "A123" is used; text without a '/' gives
        // -1 + 1 = 0 and is used whole.
        inputChargeNo.setText(text.substring(text.lastIndexOf('/') + 1));
        onClick();
    }

    /**
     * 图片缩放到取景框大小后识别，特征点随之画在取景框里。无法读取或没有二维码时返回 null。
     */
    private String decode(Uri uri) {
        Bitmap bitmap;
        // The stream is closed either way; a URI that cannot be read or is forbidden returns null.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        Rect frame = viewfinderView.getFramingRect();
        // Fits the image inside the frame while keeping its shape: a 2000x1000 image and a 500x500
        // frame give min(0.25, 0.5) = 0.25, so 500x250. max(1, ...) stops tiny images rounding
        // down to zero, and an empty frame skips scaling.
        if (!frame.isEmpty()) {
            float scale = Math.min((float) frame.width() / bitmap.getWidth(), (float) frame.height() / bitmap.getHeight());
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        // TRY_HARDER spends more time searching this single still image.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ViewfinderResultPointCallback(viewfinderView));
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
