/*
 * Binds the coupon screen's views to CouponActivity fields through ButterKnife's Finder. It sends
 * each change in the code input to codeTextChange, and sends taps on the exchange view and the
 * due-time coupon view to onClick. bind must run before the activity reads any of these fields,
 * and unbind sets all six back to null.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class CouponActivity$$ViewBinder<T extends CouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so each result is cast and stored before
    // the next lookup overwrites it.
    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so
    // every id here must exist for binding to succeed.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.coupon_list, "field 'couponListView'");
    target.couponListView = finder.castView(view, R.id.coupon_list, "field 'couponListView'");
    view = finder.findRequiredView(source, R.id.coupon_code_input, "field 'couponCodeInput' and method 'codeTextChange'");
    target.couponCodeInput = finder.castView(view, R.id.coupon_code_input, "field 'couponCodeInput'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.codeTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.exchange_coupon, "field 'exchangeCoupon' and method 'onClick'");
    target.exchangeCoupon = finder.castView(view, R.id.exchange_coupon, "field 'exchangeCoupon'");
    // The debouncing listener drops a tap that arrives before the previously accepted click is
    // re-enabled on the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.due_time_coupon_view, "field 'dueTimeCouponView' and method 'onClick'");
    target.dueTimeCouponView = finder.castView(view, R.id.due_time_coupon_view, "field 'dueTimeCouponView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.no_data, "field 'noDataView'");
    target.noDataView = finder.castView(view, R.id.no_data, "field 'noDataView'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.couponListView = null;
    target.couponCodeInput = null;
    target.exchangeCoupon = null;
    target.dueTimeCouponView = null;
    target.noDataView = null;
  }
}
