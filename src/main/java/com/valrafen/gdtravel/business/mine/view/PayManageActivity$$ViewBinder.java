/*
 * Connects PayManageActivity's view fields to the views in its inflated layout and sends taps on
 * its clickable rows back to the activity. bind looks up each required view by resource id in the
 * source and casts it to the field's type. It stores the view on the target and, for the six
 * clickable rows, attaches a listener that calls target.onClick with the tapped view. unbind sets
 * every field back to null. bind must run after the layout is inflated and before any of these
 * fields is read.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class PayManageActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.mine.view.PayManageActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached right after its own
        // view is cast and before the next lookup overwrites the local.
        View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        // castView converts the view to the declared type of the target field; the same
        // description is reported if the view has a different type.
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        // The description names both the field and the method because this view is stored and also
        // given a click listener.
        view = finder.findRequiredView(source, R.id.set_pay_password, "field \'setPayPassword\' and method \'onClick\'");
        target.setPayPassword = finder.castView(view, R.id.set_pay_password, "field \'setPayPassword\'");
        // DebouncingOnClickListener lets only one of several rapid taps through to doClick, so a
        // double tap does not start the next screen twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0
                    ) {
                        // The tapped view is passed on so that the activity's single onClick can
                        // tell the rows apart by id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.modify_pay_password, "field \'modifyPayPassword\' and method \'onClick\'");
        target.modifyPayPassword = finder.castView(view, R.id.modify_pay_password, "field \'modifyPayPassword\'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The status icons are only stored; they get no listener.
        view = finder.findRequiredView(source, R.id.balances_status, "field \'balancesStatus\'");
        target.balancesStatus = finder.castView(view, R.id.balances_status, "field \'balancesStatus\'");
        // This row is wired to the same shared onClick as the password rows, and the activity's
        // switch decides what its tap does.
        view = finder.findRequiredView(source, R.id.set_balance, "field \'setBalance\' and method \'onClick\'");
        target.setBalance = finder.castView(view, R.id.set_balance, "field \'setBalance\'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.alipay_status, "field \'alipayStatus\'");
        target.alipayStatus = finder.castView(view, R.id.alipay_status, "field \'alipayStatus\'");
        view = finder.findRequiredView(source, R.id.set_alipay, "field \'setAlipay\' and method \'onClick\'");
        target.setAlipay = finder.castView(view, R.id.set_alipay, "field \'setAlipay\'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.wechatpay_status, "field \'wechatpayStatus\'");
        target.wechatpayStatus = finder.castView(view, R.id.wechatpay_status, "field \'wechatpayStatus\'");
        view = finder.findRequiredView(source, R.id.set_wechatpay, "field \'setWechatpay\' and method \'onClick\'");
        target.setWechatpay = finder.castView(view, R.id.set_wechatpay, "field \'setWechatpay\'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.find_pay_password, "field \'findPayPassword\' and method \'onClick\'");
        target.findPayPassword = finder.castView(view, R.id.find_pay_password, "field \'findPayPassword\'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.setPayPassword = null;
        target.modifyPayPassword = null;
        target.balancesStatus = null;
        target.setBalance = null;
        target.alipayStatus = null;
        target.setAlipay = null;
        target.wechatpayStatus = null;
        target.setWechatpay = null;
        target.findPayPassword = null;
    }
}
