/*
 * Shows a countdown that updates once a second with the remaining time, formatted by
 * CommonUtils.formatSeconds plus a fixed suffix, and blanks the text when it ends. setNum records
 * an absolute end on the elapsed-realtime clock. Reattaching to a window can then restart the
 * timer from whatever time is left, while detaching cancels it.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valrafen.gdtravel.common.CommonUtils;

/**
 * 倒计时的TextView
 */

public class CountDownTextView extends AppCompatTextView{
    private TextView textView;
    private CountDownTimer timer;
    private long endTime;
    public CountDownTextView(Context context) {
        super(context);
        this.textView = this;
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textView = this;
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.textView = this;
    }

    public void setNum(long num) {
        // Cancels any running timer so that only one ever writes to the text.
        if (timer != null) {
            timer.cancel();
        }
        // num is in milliseconds. Example: setNum(60000) at elapsed time 1000 sets endTime 61000;
        // if the view is reattached at 21000, onAttachedToWindow calls setNum(40000), which sets
        // the same end.
        endTime = SystemClock.elapsedRealtime() + num;
        timer = new CountDownTimer(num, 1000) {
            @Override
            public void onTick(long l) {
                textView.setText(CommonUtils.formatSeconds(l / 1000)+"后");
            }

            @Override
            public void onFinish() {
                textView.setText("");
            }
        };
        timer.start();
    }
    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer != null) {
            long left = endTime - SystemClock.elapsedRealtime();
            if (left > 0) {
                setNum(left);
            } else {
                textView.setText("");
            }
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
