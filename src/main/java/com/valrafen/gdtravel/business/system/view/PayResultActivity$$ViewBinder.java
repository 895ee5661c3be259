/*
 * Connects PayResultActivity to its layout for ButterKnife: bind finds the title bar, status icon,
 * status text and re-pay button by id and stores them in the activity's fields, and unbind clears
 * them. Re-pay clicks pass through a debouncing listener to the no-argument onViewClicked.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_pay_status, "field 'mIvPayStatus'");
    target.mIvPayStatus = finder.castView(view, R.id.iv_pay_status, "field 'mIvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'mTvPayStatus'");
    target.mTvPayStatus = finder.castView(view, R.id.tv_pay_status, "field 'mTvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_re_pay, "field 'mTvRePay' and method 'onViewClicked'");
    target.mTvRePay = finder.castView(view, R.id.tv_re_pay, "field 'mTvRePay'");
    // Bound only to tv_re_pay; PayResultActivity hides that view on success, so this handler can
    // fire only in the failure state.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mIvPayStatus = null;
    target.mTvPayStatus = null;
    target.mTvRePay = null;
  }
}
