/*
 * Base background drawable for the wheel, sized by the width and height given at construction and
 * drawn with one shared anti-aliased Paint that subclasses recolor before drawing.
 */
package com.valrafen.gdtravel.widget.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.valrafen.gdtravel.widget.wheelview.widget.WheelView;

/**
 * 无皮肤滚轮的背景：纯白底。CommonDrawable、HoloDrawable 在此之上画选中行。
 */
public class WheelDrawable extends Drawable {
    protected final int mWidth;
    protected final int mHeight;
    /**
     * Subclasses change this paint's color and stroke, and setAlpha and setColorFilter act on it
     * too, so they affect every later draw.
     */
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelDrawable(int width, int height, WheelView.WheelViewStyle style) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Opacity is reported as translucent regardless of the colors drawn or the alpha set.
        return PixelFormat.TRANSLUCENT;
    }
}
