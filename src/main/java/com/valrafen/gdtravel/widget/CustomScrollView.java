/*
 * A ScrollView that forwards every scroll position change to one optional listener and tells a
 * second optional listener whenever the vertical position is at or above the top. Either listener
 * may be null and can be replaced at any time through its setter.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动的ScrollView：每次滚动回调位置变化，滚回顶部时另行通知。
 */
public class CustomScrollView extends ScrollView {
    private OnScrollTopListener onScrollTopListener;
    private OnScrollChageListener onScrollChageListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollTopListener(OnScrollTopListener listener) {
        this.onScrollTopListener = listener;
    }

    public void setOnScrollChageListener(OnScrollChageListener listener) {
        this.onScrollChageListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChageListener != null) {
            // Called for horizontal and vertical changes alike, with the new and old positions in
            // pixels.
            onScrollChageListener.onScrollChange(this, l, t, oldl, oldt);
        }
        // t <= 0 also covers overscroll past the top. The top listener fires on every change that
        // ends there, not just the first one.
        if (t <= 0 && onScrollTopListener != null) {
            onScrollTopListener.onScrollTop();
        }
    }

    public interface OnScrollTopListener {
        void onScrollTop();
    }

    public interface OnScrollChageListener {
        void onScrollChange(CustomScrollView customScrollView, int l, int t, int oldl, int oldt);
    }
}
