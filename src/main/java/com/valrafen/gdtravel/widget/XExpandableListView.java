/*
 * Gives an ExpandableListView the same pull header and footer by holding an XListView.Pull and
 * forwarding touch events and scroll computation to it. The two Runnables passed to Pull call the
 * registered listener with the stored id, so a refresh or load-more triggered before
 * setXExpandableListViewListener is called reaches no one.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

/**
 * 带下拉刷新、上拉加载更多的ExpandableListView，头部和底部与 XListView 相同。
 */
public class XExpandableListView extends ExpandableListView {
    private final XListView.Pull mPull;
    private IXExpandableListViewListener mListener;
    private int mId;

    public XExpandableListView(Context context) {
        this(context, null);
    }

    public XExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPull = new XListView.Pull(this, () -> {
            if (mListener != null) mListener.onRefresh(mId);
        }, () -> {
            if (mListener != null) mListener.onLoadMore(mId);
        });
    }

    public void setPullLoadEnable(boolean enable) {
        mPull.setPullLoadEnable(enable);
    }

    public void setRefreshTime() {
        mPull.setRefreshTime();
    }

    public void stopRefresh() {
        mPull.stopRefresh();
    }

    public void stopLoadMore() {
        mPull.stopLoadMore();
    }

    public void setXExpandableListViewListener(IXExpandableListViewListener listener, int id) {
        mListener = listener;
        mId = id;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mPull.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        mPull.computeScroll();
        super.computeScroll();
    }

    public interface IXExpandableListViewListener {
        void onRefresh(int id);

        void onLoadMore(int id);
    }
}
