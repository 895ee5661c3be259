/*
 * Binds RechargeActivity's title bar, expandable trade list and empty-state layout from the
 * inflated view into its fields, and unbind sets them back to null. No listeners are attached
 * here; the activity adds its own in initView, which depends on these fields already being set.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class RechargeActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.mine.view.RechargeActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.mine_bill, "field 'mineBill'");
        target.mineBill = finder.castView(view, R.id.mine_bill, "field 'mineBill'");
        view = finder.findRequiredView(source, R.id.rl_no_bill, "field 'rlNoBill'");
        target.rlNoBill = finder.castView(view, R.id.rl_no_bill, "field 'rlNoBill'");
    }

    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.mineBill = null;
        target.rlNoBill = null;
    }
}
