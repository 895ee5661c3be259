/*
 * Draws a picture verification code on the device. Each createBitmap() call picks a new string of
 * random digits, keeps it as the current code, and renders it with a random colour, tilt and
 * offset per digit, plus random noise lines. getCode() returns the code from the most recent call
 * and is null before the first one. The bitmap shown and the code checked must therefore come from
 * the same call on the shared instance from getInstance().
 */
package com.valrafen.gdtravel.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 本机生成的图形验证码。createBitmap() 每次生成新的数字码并画成图片，getCode() 返回最近一次的码。
 * 码的位数与 VerificationCodeInput 的输入框数相同。
 */
public class Code {
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int LINE_COUNT = 4;
    private static final int TEXT_SIZE = 44;
    private static Code instance;

    private final Random random = new Random();
    private String code;

    /**
     * synchronized so two threads cannot create separate instances; createBitmap itself is not
     * synchronized.
     */
    public static synchronized Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < VerificationCodeInput.BOX_COUNT; i++) {
            sb.append(random.nextInt(10));
        }
        code = sb.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE);
        paint.setFakeBoldText(true);
        // Splits the width into length + 1 slots so the digits sit on the inner slot boundaries.
        // Example with 4 digits: step is 40, and each digit's x is 40, 80, 120 or 160, minus
        // TEXT_SIZE / 4 = 11, plus 0 to 7 px of jitter.
        int step = WIDTH / (code.length() + 1);
        for (int i = 0; i < code.length(); i++) {
            // 每个字颜色、倾斜和上下位置随机
            paint.setColor(randomColor());
            // nextInt(11) - 5 ranges from -5 to 5, so the skew lies between -0.5 and 0.5.
            paint.setTextSkewX((random.nextInt(11) - 5) / 10f);
            // The baseline is HEIGHT / 2 + TEXT_SIZE / 3 = 35 + 14 = 49, shifted by -5 to 4 px.
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 1) - TEXT_SIZE / 4 + random.nextInt(8),
                    HEIGHT / 2 + TEXT_SIZE / 3 + random.nextInt(10) - 5, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so text and lines stay dark against the light grey
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
