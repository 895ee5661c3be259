/*
 * Assigns MineOrderEditActivity's title bar and order list fields from the source by id, failing
 * through ButterKnife if either id is missing, and clears both fields in unbind. No listeners are
 * attached here.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

/**
 * Binds the views of MineOrderEditActivity.
 */

public class MineOrderEditActivity$$ViewBinder<T extends MineOrderEditActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.titleBar = (TitleBarView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar,
                "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.orderList = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.order_list,
                "field 'orderList'"), R.id.order_list, "field 'orderList'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.orderList = null;
    }
}
