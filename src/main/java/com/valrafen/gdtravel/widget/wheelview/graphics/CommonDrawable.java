/*
 * Draws a grey background, a white band marking the selected row, and two divider lines at the
 * band's edges; it paints all of these layers itself instead of calling the base draw.
 */
package com.valrafen.gdtravel.widget.wheelview.graphics;

import android.graphics.Canvas;
import android.graphics.Color;

import com.valrafen.gdtravel.widget.wheelview.widget.WheelView;

/**
 * Common皮肤：灰底，中间选中行为白底，上下各一条分隔线。
 * totalLine 为显示的行数，normalLine 为一行的高度（像素）。
 */
public class CommonDrawable extends WheelDrawable {
    private final float mBandTop;
    private final float mBandBottom;

    public CommonDrawable(int width, int height, WheelView.WheelViewStyle style, int totalLine, int normalLine) {
        super(width, height, style);
        // Integer division places the band on the middle row: with 5 rows of 40 px, 5 / 2 is 2, so
        // the band runs from 80 to 120.
        mBandTop = totalLine / 2 * normalLine;
        mBandBottom = mBandTop + normalLine;
    }

    @Override
    public void draw(Canvas canvas) {
        mPaint.setColor(Color.rgb(238, 238, 238));
        canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(0, mBandTop, mWidth, mBandBottom, mPaint);
        mPaint.setColor(Color.rgb(200, 200, 200));
        mPaint.setStrokeWidth(2);
        canvas.drawLine(0, mBandTop, mWidth, mBandTop, mPaint);
        canvas.drawLine(0, mBandBottom, mWidth, mBandBottom, mPaint);
    }
}
