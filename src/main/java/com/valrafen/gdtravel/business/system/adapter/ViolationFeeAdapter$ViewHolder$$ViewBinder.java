/*
 * Wires each of the eight view fields of a ViolationFeeAdapter.ViewHolder to its child view, and
 * clears them again. ViewHolder's constructor reaches bind through ButterKnife.bind, passing the
 * inflated row as source. Each field is found by its id and cast to the field's declared type.
 * unbind later drops the same eight references so the holder stops pointing at the row's views.
 */
package com.valrafen.gdtravel.business.system.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class ViolationFeeAdapter$ViewHolder$$ViewBinder<T extends ViolationFeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a findRequiredView followed by castView. If an id is missing from source,
   * findRequiredView throws, and the quoted field name appears in the message. Every id listed
   * here must therefore exist in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_type, "field 'tvCarType'");
    target.tvCarType = (TextView) finder.castView(view, R.id.car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum'");
    target.tvCarNum = (TextView) finder.castView(view, R.id.tv_car_num, "field 'tvCarNum'");
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'payStatus'");
    target.payStatus = (TextView) finder.castView(view, R.id.tv_pay_status, "field 'payStatus'");
    view = finder.findRequiredView(source, R.id.violation_time, "field 'violationTime'");
    target.violationTime = (TextView) finder.castView(view, R.id.violation_time, "field 'violationTime'");
    view = finder.findRequiredView(source, R.id.violation_address, "field 'violationAddress'");
    target.violationAddress = (TextView) finder.castView(view, R.id.violation_address, "field 'violationAddress'");
    view = finder.findRequiredView(source, R.id.violation_items, "field 'violationItems'");
    target.violationItems = (TextView) finder.castView(view, R.id.violation_items, "field 'violationItems'");
    view = finder.findRequiredView(source, R.id.violation_fee, "field 'violationFee'");
    target.violationFee = (TextView) finder.castView(view, R.id.violation_fee, "field 'violationFee'");
    view = finder.findRequiredView(source, R.id.ll_fee, "field 'llFee'");
    target.llFee = (LinearLayout) finder.castView(view, R.id.ll_fee, "field 'llFee'");
  }

  /**
   * Nulls exactly the fields that bind assigns, so a field added to bind must be added here as
   * well.
   */
  @Override public void unbind(T target) {
    target.tvCarType = null;
    target.tvCarNum = null;
    target.payStatus = null;
    target.violationTime = null;
    target.violationAddress = null;
    target.violationItems = null;
    target.violationFee = null;
    target.llFee = null;
  }
}
