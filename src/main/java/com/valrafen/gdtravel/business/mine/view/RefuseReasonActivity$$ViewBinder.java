/*
 * Binds RefuseReasonActivity's title bar, time text and reason text into its m-prefixed fields,
 * and unbind sets them back to null. No listeners are attached. The description strings use the
 * field names, not the ids, for example tv_refuse_time maps to mTvTime.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class RefuseReasonActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.mine.view.RefuseReasonActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.tv_refuse_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_refuse_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.tv_reason_detail, "field 'mTvReasonDetail'");
        target.mTvReasonDetail = finder.castView(view, R.id.tv_reason_detail, "field 'mTvReasonDetail'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mTvTime = null;
        target.mTvReasonDetail = null;
    }
}
