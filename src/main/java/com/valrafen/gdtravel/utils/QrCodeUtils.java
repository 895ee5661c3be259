/*
 * Encodes text into a black-and-white QR bitmap with ZXing, and can draw a logo centered on a copy
 * of an existing QR bitmap. The high error-correction level set in createQrCode is what lets the
 * modules covered by the logo still be recovered.
 */
package com.valrafen.gdtravel.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成（ZXing）
 */
public class QrCodeUtils {

    /**
     * @return 二维码图片，内容为空或生成失败时为 null
     */
    public static Bitmap createQrCode(String content, int width, int height) {
        // Null or empty content returns null before the encoder is reached.
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // 高容错，中间盖 logo 仍可识别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // MARGIN sets the width, in modules, of the blank border around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            return null;
        }
        // Pixels are filled row by row at index y*width+x, black for set modules and white
        // otherwise, then copied into the bitmap in one call.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * 在二维码中央画 logo（宽为二维码的 1/5）
     */
    public static Bitmap qrCodeAddLogo(Bitmap qrCode, Bitmap logo) {
        if (logo == null) {
            return qrCode;
        }
        int width = qrCode.getWidth();
        int height = qrCode.getHeight();
        // The logo is scaled to a fifth of the QR width and keeps its aspect ratio. For a 300×300
        // code and a 200×100 logo, that gives 60×30 placed at left 120, top 135.
        int logoWidth = width / 5;
        int logoHeight = logoWidth * logo.getHeight() / logo.getWidth();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(qrCode, 0, 0, null);
        int left = (width - logoWidth) / 2;
        int top = (height - logoHeight) / 2;
        // A null source rectangle draws the whole logo, scaled into the destination rectangle.
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoWidth, top + logoHeight), null);
        return result;
    }
}
