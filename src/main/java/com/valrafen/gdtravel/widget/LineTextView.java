/*
 * A centred TextView that, after drawing its text, draws a horizontal line at mid-height on each
 * side. Each line runs from the padding edge to a 10 dp gap beside the text and uses the current
 * text colour.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 两侧带横线的居中标题：—— 文字 ——，横线颜色同文字颜色。
 */
public class LineTextView extends AppCompatTextView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mGap;

    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mGap = getResources().getDisplayMetrics().density * 10;
        // Half a pixel per density unit, but never below 1 px, so the line stays visible on
        // low-density screens.
        mPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is measured as a single line, and the centre comes from the full view width
        // rather than the padded area.
        float textWidth = getPaint().measureText(getText().toString());
        float centerX = getWidth() / 2f;
        float y = getHeight() / 2f;
        float leftEnd = centerX - textWidth / 2 - mGap;
        float rightStart = centerX + textWidth / 2 + mGap;
        mPaint.setColor(getCurrentTextColor());
        // A side line is drawn only when there is room between the padding and the gap, so text
        // nearly as wide as the view gets no lines.
        if (leftEnd > getPaddingLeft()) {
            canvas.drawLine(getPaddingLeft(), y, leftEnd, y, mPaint);
        }
        if (rightStart < getWidth() - getPaddingRight()) {
            canvas.drawLine(rightStart, y, getWidth() - getPaddingRight(), y, mPaint);
        }
    }
}
