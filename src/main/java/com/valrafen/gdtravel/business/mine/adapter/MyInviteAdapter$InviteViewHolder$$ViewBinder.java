/*
 * Binds eleven views of a coupon row to the matching InviteViewHolder fields by resource id, and
 * nulls the same eleven fields on unbind. bind is reached through ButterKnife.bind in the holder's
 * constructor. Each lookup goes through findRequiredView, which fails and names the quoted field
 * when the inflated row lacks that id; castView then casts the view to the field's type.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MyInviteAdapter$InviteViewHolder$$ViewBinder<T extends MyInviteAdapter.InviteViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names and ids differ in places, so tv_discount goes to discount and coupon_bg to
    // couponBg. The quoted string names the field, not the id.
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
    // couponBg is a RelativeLayout and newLabel an ImageView, while the others are TextViews.
    // castView returns the type the target field declares.
    view = finder.findRequiredView(source, R.id.coupon_bg, "field 'couponBg'");
    target.couponBg = finder.castView(view, R.id.coupon_bg, "field 'couponBg'");
    view = finder.findRequiredView(source, R.id.new_label, "field 'newLabel'");
    target.newLabel = finder.castView(view, R.id.new_label, "field 'newLabel'");
  }

  @Override
  public void unbind(T target) {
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
    target.newLabel = null;
  }
}
