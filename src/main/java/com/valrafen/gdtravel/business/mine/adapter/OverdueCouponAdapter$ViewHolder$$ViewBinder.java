/*
 * Looks up each of the ten child views of an expired-coupon row by resource id and stores it, cast
 * to the field's type, in the matching ViewHolder field. unbind later clears the same ten fields.
 * bind is reached through ButterKnife.bind(this, view) in the holder's constructor, so every field
 * is filled before the adapter reads any of them.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class OverdueCouponAdapter$ViewHolder$$ViewBinder<T extends OverdueCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the quoted field when the id is absent from the
    // inflated row. Every id listed here must therefore exist in layout_adapter_overdue_coupon.
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.tv_discount, "field 'discount'");
    view = finder.findRequiredView(source, R.id.tv_y, "field 'tvY'");
    target.tvY = finder.castView(view, R.id.tv_y, "field 'tvY'");
    view = finder.findRequiredView(source, R.id.coupon_name, "field 'couponName'");
    target.couponName = finder.castView(view, R.id.coupon_name, "field 'couponName'");
    view = finder.findRequiredView(source, R.id.minOrderAmt, "field 'minOrderAmt'");
    target.minOrderAmt = finder.castView(view, R.id.minOrderAmt, "field 'minOrderAmt'");
    view = finder.findRequiredView(source, R.id.send_reason, "field 'sendReason'");
    target.sendReason = finder.castView(view, R.id.send_reason, "field 'sendReason'");
    view = finder.findRequiredView(source, R.id.point, "field 'point'");
    target.point = finder.castView(view, R.id.point, "field 'point'");
    view = finder.findRequiredView(source, R.id.coupon_end_time, "field 'couponEndTime'");
    target.couponEndTime = finder.castView(view, R.id.coupon_end_time, "field 'couponEndTime'");
    view = finder.findRequiredView(source, R.id.max_deduct, "field 'maxDeduct'");
    target.maxDeduct = finder.castView(view, R.id.max_deduct, "field 'maxDeduct'");
    view = finder.findRequiredView(source, R.id.deduct, "field 'deduct'");
    target.deduct = finder.castView(view, R.id.deduct, "field 'deduct'");
    view = finder.findRequiredView(source, R.id.coupon_bg, "field 'couponBg'");
    target.couponBg = finder.castView(view, R.id.coupon_bg, "field 'couponBg'");
  }

  @Override
  public void unbind(T target) {
    // Once these are nulled, any later setText on this holder throws NullPointerException until
    // bind runs again.
    target.discount = null;
    target.tvY = null;
    target.couponName = null;
    target.minOrderAmt = null;
    target.sendReason = null;
    target.point = null;
    target.couponEndTime = null;
    target.maxDeduct = null;
    target.deduct = null;
    target.couponBg = null;
  }
}
