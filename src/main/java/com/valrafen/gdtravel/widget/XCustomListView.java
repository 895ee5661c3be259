/*
 * Subclass of XListView that adds only a renamed listener setter and a listener interface
 * extending IXListViewListener; all of the pull behaviour comes from the parent.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与 XListView 相同的下拉刷新、上拉加载更多列表，监听器以 setXCustomListViewListener 注册。
 */
public class XCustomListView extends XListView {

    public XCustomListView(Context context) {
        super(context);
    }

    public XCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setXCustomListViewListener(IXCustomListViewListener listener, int id) {
        setXListViewListener(listener, id);
    }

    public interface IXCustomListViewListener extends IXListViewListener {
    }
}
