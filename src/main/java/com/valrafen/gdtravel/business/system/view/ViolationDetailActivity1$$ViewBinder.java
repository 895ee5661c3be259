/*
 * Connects the views of ViolationDetailActivity1 to its fields. bind looks up each view by id in
 * the source, casts it to the field's declared type and stores it on the target. It also wires the
 * order number view's clicks to onViewClicked. unbind clears the same ten fields so the activity
 * no longer holds the views.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ViolationDetailActivity1$$ViewBinder<T extends ViolationDetailActivity1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each view must be used before the next lookup
    // overwrites it.
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.pay_amt, "field 'payAmt'");
    target.payAmt = finder.castView(view, R.id.pay_amt, "field 'payAmt'");
    view = finder.findRequiredView(source, R.id.violation_car_no, "field 'violationCarNo'");
    target.violationCarNo = finder.castView(view, R.id.violation_car_no, "field 'violationCarNo'");
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo' and method 'onViewClicked'");
    target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");
    // The listener must be attached here, while view still refers to the order number view.
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the detail screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.violation_time, "field 'violationTime'");
    target.violationTime = finder.castView(view, R.id.violation_time, "field 'violationTime'");
    view = finder.findRequiredView(source, R.id.collection_orange, "field 'collectionOrange'");
    target.collectionOrange = finder.castView(view, R.id.collection_orange, "field 'collectionOrange'");
    view = finder.findRequiredView(source, R.id.violation_address, "field 'violationAddress'");
    target.violationAddress = finder.castView(view, R.id.violation_address, "field 'violationAddress'");
    view = finder.findRequiredView(source, R.id.violation_items, "field 'violationItems'");
    target.violationItems = finder.castView(view, R.id.violation_items, "field 'violationItems'");
    view = finder.findRequiredView(source, R.id.violation_punish, "field 'violationPunish'");
    target.violationPunish = finder.castView(view, R.id.violation_punish, "field 'violationPunish'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
    // The click listener set in bind stays on the view; only the fields are cleared.
    target.titleBar = null;
    target.payAmt = null;
    target.violationCarNo = null;
    target.orderNo = null;
    target.violationTime = null;
    target.collectionOrange = null;
    target.violationAddress = null;
    target.violationItems = null;
    target.violationPunish = null;
    target.viewPager = null;
  }
}
