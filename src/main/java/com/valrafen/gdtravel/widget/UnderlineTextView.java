/*
 * Text view that draws a dashed line along its top edge, in the text colour, after the normal text
 * drawing. It can instead draw down the left edge in vertical mode. The constructor fixes stroke
 * thickness, gap and colour, and sets each dash's length to the initial text's pixel width.
 * onMeasure records the content size without padding, which bounds the dash loops in onDraw.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.Log;

/**
 * 文字+下划线
 */
public class UnderlineTextView extends AppCompatTextView {
    private static final String TAG = "DashView";
    public static final int ORIENTATION_HORIZONTAL = 0; // 水平
    public static final int ORIENTATION_VERTICAL = 1; // 垂直

    /**
     * Used as the gap between dashes in pixels, not as a dash length.
     */
    public static final int DEFAULT_DASH_WIDTH = 3;
    /**
     * Stroke thickness in pixels; vertical mode also uses it as the view width.
     */
    public static final int DEFAULT_LINE_HEIGHT = 2;
    public static final int DEFAULT_LINE_WIDTH = 100;
    public static final int DEFAULT_LINE_COLOR = 0x9E9E9E;
    public static final int DEFAULT_DASH_ORIENTATION = ORIENTATION_HORIZONTAL;
    private int dashOrientation;

    private float dashWidth;
    private float lineHeight;
    private float lineWidth;
    private int lineColor;
    private int widthSize, heightSize;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public UnderlineTextView(Context context) {
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        dashWidth = DEFAULT_DASH_WIDTH;
        lineHeight = DEFAULT_LINE_HEIGHT;
        // Taken from the text colour at construction; later text colour changes do not reach the
        // line.
        lineColor = getTextColors().getDefaultColor();

        mPaint.setColor(lineColor);
        mPaint.setStrokeWidth(lineHeight);

        dashOrientation = DEFAULT_DASH_ORIENTATION;
        // mPaint has no text size set, so widths come from the Paint default size rather than this
        // view's. Empty text gives a dash length of 0, and later setText calls leave the length
        // unchanged.
        lineWidth = getTextWidth(mPaint, getText().toString());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a 300 px spec with 10 px padding on each side leaves 280.
        widthSize = MeasureSpec.getSize(widthMeasureSpec) -
                getPaddingLeft() -
                getPaddingRight();
        heightSize = MeasureSpec.getSize(heightMeasureSpec - getPaddingTop() - getPaddingBottom());
        Log.d(TAG, "onMeasure: "+widthSize+"----"+heightSize);
        Log.d(TAG, "dashOrientation: "+dashOrientation);
        if (dashOrientation == ORIENTATION_HORIZONTAL) {
            // Horizontal mode keeps the text's measured height but takes the padded spec width as
            // the view width.
            setMeasuredDimension(widthSize, getMeasuredHeight());
        } else {
            setMeasuredDimension((int) lineHeight, heightSize);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text is drawn first, so the dashes paint over it.
        super.onDraw(canvas);
        if (dashOrientation == ORIENTATION_VERTICAL) {
            drawVerticalLine(canvas);
        } else {
            drawHorizontalLine(canvas);
        }
    }

    /**
     * Each character's advance is rounded up before summing, so widths 5.2 and 6.1 give 6 + 7 =
     * 13; null or empty text gives 0.
     */
    public static int getTextWidth(Paint paint, String str) {
        int iRet = 0;
        if (str != null && str.length() > 0) {
            int len = str.length();
            float[] widths = new float[len];
            paint.getTextWidths(str, widths);
            for (int j = 0; j < len; j++) {
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    /**
     * Also changes textPaint's text size to this view's, then returns descent minus ascent rounded
     * up.
     */
    public float getTextHeight(Paint textPaint) {
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    public void drawHorizontalLine(Canvas canvas) {
        canvas.save();
        // One dash from the origin along x; the canvas moves instead of the points.
        float[] s = {0, 0, lineWidth, 0};
        // Shifting down half the stroke keeps the whole thickness inside the top edge.
        canvas.translate(0, lineHeight / 2);
        // With widthSize 100, dash 20 and gap 3, dashes start at 0, 23, 46, 69 and 92, then 115
        // ends the loop; the last dash reaches 112.
        for (float i = 0; i <= widthSize; i += lineWidth + dashWidth) {
            canvas.drawLines(s, mPaint);
            canvas.translate(lineWidth + dashWidth, 0);
        }
        // Undoes every translate above so later drawing starts from the view's origin.
        canvas.restore();
    }

    public void drawVerticalLine(Canvas canvas) {
        canvas.save();
        float[] s = {0, 0, 0, lineWidth};
        // Same stepping as the horizontal loop, but down the y axis and bounded by heightSize.
        canvas.translate(lineHeight / 2, 0);
        for (float i = 0; i <= heightSize; i += lineWidth + dashWidth) {
            canvas.drawLines(s, mPaint);
            canvas.translate(0, lineWidth + dashWidth);
        }
        canvas.restore();
    }

}
