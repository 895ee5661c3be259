/*
 * Draws the scanner's viewfinder: a dim mask around a centered square frame, bright corner marks,
 * and candidate points that the decoder reports. onSizeChanged sizes the frame whenever the view
 * resizes, getFramingRect exposes that same Rect, and onDraw paints from it.
 * addPossibleResultPoint may be called off the UI thread; it shares the point list with onDraw
 * under that list's lock.
 */
package com.valrafen.gdtravel.scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码取景框：框外变暗，框角高亮，识别中找到的特征点画在框内。
 * 特征点坐标按框内坐标计算（框左上角为原点），可在识别线程中添加。
 */
public final class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xff1aad19;
    private static final int POINT_COLOR = 0xc0ffbd21;
    /**
     * Caps the point list, so only the newest points are drawn.
     */
    private static final int MAX_POINTS = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final List<ResultPoint> possibleResultPoints = new ArrayList<>();
    /**
     * Screen density, used so corner and dot sizes keep the same physical size on every screen.
     */
    private final float density;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    /**
     * 取景框：居中的正方形，边长为视图短边的 0.65 倍
     */
    public Rect getFramingRect() {
        // Returns the live Rect, not a copy. It is empty until the first onSizeChanged and is
        // changed in place on later resizes.
        return frame;
    }

    public void addPossibleResultPoint(ResultPoint point) {
        synchronized (possibleResultPoints) {
            possibleResultPoints.add(point);
            // The 21st point pushes out the oldest, so the newest 20 remain.
            if (possibleResultPoints.size() > MAX_POINTS) {
                possibleResultPoints.remove(0);
            }
        }
        // Uses postInvalidate, not invalidate, because this may run on the decoding thread.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For example, at 1080×1920: side = 702, left = 189, top = 609, giving a frame from (189,
        // 609) to (891, 1311).
        int side = (int) (Math.min(w, h) * 0.65f);
        int left = (w - side) / 2;
        int top = (h - side) / 2;
        frame.set(left, top, left + side, top + side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setColor(MASK_COLOR);
        // Four bands cover everything outside the frame: full-width strips above and below it, and
        // side strips only between frame.top and frame.bottom, so no area is dimmed twice.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setColor(FRAME_COLOR);
        // Each corner gets two bars, 18 dp long and 4 dp thick, drawn inside the frame; at density
        // 3 that is 54 by 12 px.
        float corner = 18 * density;
        float thick = 4 * density;
        canvas.drawRect(frame.left, frame.top, frame.left + corner, frame.top + thick, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + corner, paint);
        canvas.drawRect(frame.right - corner, frame.top, frame.right, frame.top + thick, paint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + corner, paint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + corner, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - corner, frame.left + thick, frame.bottom, paint);
        canvas.drawRect(frame.right - corner, frame.bottom - thick, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - thick, frame.bottom - corner, frame.right, frame.bottom, paint);

        paint.setColor(POINT_COLOR);
        synchronized (possibleResultPoints) {
            for (ResultPoint point : possibleResultPoints) {
                // Points are in frame coordinates, so the frame's top-left corner is added to
                // place them on the view.
                canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3 * density, paint);
            }
        }
    }
}
