/*
 * Draws eight dots on a circle. Once start() is called, the brightest dot moves one step clockwise
 * eight times per 960 ms cycle, without end. The animator only changes mHead and requests a
 * redraw, and onDraw sets each dot's transparency from its distance behind mHead. The animator is
 * cancelled when the view leaves the window, so start() must be called again after reattaching.
 */
package com.valrafen.gdtravel.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.valrafen.gdtravel.R;

/**
 * 加载动画：一圈圆点依次变亮，start() 开始转动，离开窗口时停止。
 */
public class LoadingView extends View {
    private static final int DOT_COUNT = 8;
    private static final long CYCLE_MS = 960;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private int mHead; // 当前最亮的圆点

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(getResources().getColor(R.color.widgets_loading_dot));
    }

    public void start() {
        // Returns early while an animation is running, so repeated calls do not stack animators.
        if (mAnimator != null && mAnimator.isRunning()) return;
        mAnimator = ValueAnimator.ofInt(0, DOT_COUNT);
        mAnimator.setDuration(CYCLE_MS);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            // ofInt(0, 8) can reach 8 at the end of a cycle, and % maps it back to 0. The view
            // redraws only when the head actually moves, eight times per cycle rather than every
            // frame.
            int head = (Integer) animation.getAnimatedValue() % DOT_COUNT;
            if (head != mHead) {
                mHead = head;
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The dot radius is a sixth of the smaller half-size, and the ring is pulled in by one
        // radius so the dots stay inside the view. Example: a 60x60 view gives dot radius 5 and
        // ring radius 25.
        float dotRadius = Math.min(cx, cy) / 6;
        float ringRadius = Math.min(cx, cy) - dotRadius;
        for (int i = 0; i < DOT_COUNT; i++) {
            // 越靠近 mHead 越亮，其余逐个变淡
            int distance = (mHead - i + DOT_COUNT) % DOT_COUNT;
            // distance counts the dots behind the head, each step removing 25 alpha: the head gets
            // 255, the dot just behind it 230, and the dot just ahead (distance 7) 80.
            mPaint.setAlpha(255 - distance * 200 / DOT_COUNT);
            // Angle 0 is the top; sin for x and minus cos for y place the dots clockwise in screen
            // coordinates.
            double angle = 2 * Math.PI * i / DOT_COUNT;
            canvas.drawCircle(cx + (float) (ringRadius * Math.sin(angle)),
                    cy - (float) (ringRadius * Math.cos(angle)), dotRadius, mPaint);
        }
    }
}
