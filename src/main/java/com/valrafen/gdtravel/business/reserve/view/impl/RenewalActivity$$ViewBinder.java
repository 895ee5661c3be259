/*
 * Binds RenewalActivity's view fields and listeners from a layout source through ButterKnife's
 * Finder, and clears those fields again. bind looks up each id as a required view, casts it to the
 * field's type and stores it on the target. Three clickable views send their clicks to
 * target.onClick, and the day count field forwards each text change to target.dayNumTextChange.
 * unbind nulls the same nineteen fields that bind fills, so bind must run before the activity
 * reads any of them.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class RenewalActivity$$ViewBinder<T extends RenewalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for every id. Each description string is the text ButterKnife
   * puts in its error when the id is missing from source, so a layout without one of these ids
   * fails binding instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.start_time_text, "field 'startTimeText'");
    target.startTimeText = finder.castView(view, R.id.start_time_text, "field 'startTimeText'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.start_time_view, "field 'startTimeView'");
    target.startTimeView = finder.castView(view, R.id.start_time_view, "field 'startTimeView'");
    view = finder.findRequiredView(source, R.id.reserve_day_text, "field 'reserveDayText'");
    target.reserveDayText = finder.castView(view, R.id.reserve_day_text, "field 'reserveDayText'");
    view = finder.findRequiredView(source, R.id.less, "field 'less' and method 'onClick'");
    target.less = finder.castView(view, R.id.less, "field 'less'");
    // The less, add and payOrder views all reach the one onClick, which tells them apart by view
    // id. The debouncing base class suppresses rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.day_num, "field 'dayNum' and method 'dayNumTextChange'");
    target.dayNum = finder.castView(view, R.id.day_num, "field 'dayNum'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.dayNumTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time_text, "field 'endTimeText'");
    target.endTimeText = finder.castView(view, R.id.end_time_text, "field 'endTimeText'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.total_cost, "field 'totalCost'");
    target.totalCost = finder.castView(view, R.id.total_cost, "field 'totalCost'");
    view = finder.findRequiredView(source, R.id.total_cost_view, "field 'totalCostView'");
    target.totalCostView = finder.castView(view, R.id.total_cost_view, "field 'totalCostView'");
    view = finder.findRequiredView(source, R.id.renewal_pay, "field 'renewalPay'");
    target.renewalPay = finder.castView(view, R.id.renewal_pay, "field 'renewalPay'");
    view = finder.findRequiredView(source, R.id.pay_order, "field 'payOrder' and method 'onClick'");
    target.payOrder = finder.castView(view, R.id.pay_order, "field 'payOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.start_time_view_1, "field 'startTimeView1'");
    // startTimeView1 is declared as a plain View, so it is stored without a cast.
    target.startTimeView1 = view;
    view = finder.findRequiredView(source, R.id.safe_fee, "field 'safeFee'");
    target.safeFee = finder.castView(view, R.id.safe_fee, "field 'safeFee'");
    view = finder.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layoutContent, "field 'layoutContent'");
    view = finder.findRequiredView(source, R.id.rl_count, "field 'rlCount'");
    target.rlCount = finder.castView(view, R.id.rl_count, "field 'rlCount'");
    view = finder.findRequiredView(source, R.id.pay_way, "field 'payWayView'");
    target.payWayView = finder.castView(view, R.id.pay_way, "field 'payWayView'");
  }

  /**
   * Nulls exactly the fields bind filled. The click and text listeners attached in bind stay on
   * the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.startTimeText = null;
    target.startTime = null;
    target.startTimeView = null;
    target.reserveDayText = null;
    target.less = null;
    target.dayNum = null;
    target.add = null;
    target.endTimeText = null;
    target.endTime = null;
    target.totalCost = null;
    target.totalCostView = null;
    target.renewalPay = null;
    target.payOrder = null;
    target.startTimeView1 = null;
    target.safeFee = null;
    target.layoutContent = null;
    target.rlCount = null;
    target.payWayView = null;
  }
}
