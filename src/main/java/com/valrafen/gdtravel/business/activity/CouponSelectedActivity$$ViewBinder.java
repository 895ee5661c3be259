/*
 * Looks up the title bar, the coupon-name text and the coupon list in CouponSelectedActivity's
 * layout and stores them in its fields. A tap on the name text calls the activity's no-argument
 * onClick, and a tap on a list item calls onItemClick with the row position. unbind nulls the
 * three fields.
 */
package com.valrafen.gdtravel.business.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class CouponSelectedActivity$$ViewBinder<T extends CouponSelectedActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required lookup fails with the quoted field description when the id is missing from
        // the layout.
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.coupon_name, "field 'couponName' and method 'onClick'");
        target.couponName = finder.castView(view, R.id.coupon_name, "field 'couponName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is not passed on, because the target method takes no arguments.
                target.onClick();
            }
        });
        // The list gets an item listener rather than a click listener. Only the position reaches
        // the activity; the parent, view and row id are dropped.
        view = (View) finder.findRequiredView(source, R.id.coupon_list, "field 'couponListView' and method 'onItemClick'");
        target.couponListView = finder.castView(view, R.id.coupon_list, "field 'couponListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(position);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The list's item listener is left on the view; only the field references are cleared.
        target.titleBar = null;
        target.couponName = null;
        target.couponListView = null;
    }
}
