/*
 * Binds RechargeSuccessActivity's title bar, coupon text and check_coupons button from the
 * inflated view. A tap on check_coupons goes through a debouncing listener to onViewClicked.
 * unbind sets all three fields back to null.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class RechargeSuccessActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.mine.view.RechargeSuccessActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.coupon_value, "field 'couponValue'");
        target.couponValue = finder.castView(view, R.id.coupon_value, "field 'couponValue'");
        view = finder.findRequiredView(source, R.id.check_coupons, "field \'checkCoupons\' and method \'onViewClicked\'");
        target.checkCoupons = finder.castView(view, R.id.check_coupons, "field \'checkCoupons\'");
        // The tapped view is dropped because onViewClicked takes no arguments; rapid repeated taps
        // reach it only once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0
                    ) {
                        target.onViewClicked();
                    }
                });
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.couponValue = null;
        target.checkCoupons = null;
    }
}
