/*
 * Keeps the base white background through super.draw and adds two 3 px lines that bound the middle
 * row.
 */
package com.valrafen.gdtravel.widget.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.Color;

import com.valrafen.gdtravel.widget.wheelview.widget.WheelView;

/**
 * Holo皮肤：白底，选中行上下各一条蓝线。
 * totalLine 为显示的行数，normalLine 为一行的高度（像素）。
 */
public class HoloDrawable extends WheelDrawable {
    private final float mBandTop;
    private final float mBandBottom;

    public HoloDrawable(int width, int height, WheelView.WheelViewStyle style, int totalLine, int normalLine) {
        super(width, height, style);
        // With 3 rows of 50 px, 3 / 2 is 1, so the lines sit at 50 and 100.
        mBandTop = totalLine / 2 * normalLine;
        mBandBottom = mBandTop + normalLine;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        mPaint.setColor(Color.rgb(51, 181, 229));
        mPaint.setStrokeWidth(3);
        canvas.drawLine(0, mBandTop, mWidth, mBandTop, mPaint);
        canvas.drawLine(0, mBandBottom, mWidth, mBandBottom, mPaint);
    }
}
