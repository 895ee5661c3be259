/*
 * Connects the six view fields of CreditAdapter.CreditViewHolder to their views in an inflated
 * credit row and clears them again. bind finds each id as a required view and casts it to the
 * field's type, so a missing id fails at binding instead of leaving a null field. unbind nulls the
 * same six fields, so the holder stops referencing the row's views.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CreditAdapter$CreditViewHolder$$ViewBinder<T extends CreditAdapter.CreditViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find is paired with a castView on the same id. The quoted field names appear only in
   * failure messages from the finder.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.use_car, "field 'useCar'");
    target.useCar = finder.castView(view, R.id.use_car, "field 'useCar'");
    view = finder.findRequiredView(source, R.id.coupon_limit, "field 'couponLimit'");
    target.couponLimit = finder.castView(view, R.id.coupon_limit, "field 'couponLimit'");
    view = finder.findRequiredView(source, R.id.enough_limit, "field 'enoughLimit'");
    target.enoughLimit = finder.castView(view, R.id.enough_limit, "field 'enoughLimit'");
    view = finder.findRequiredView(source, R.id.credit_value, "field 'creditValue'");
    target.creditValue = finder.castView(view, R.id.credit_value, "field 'creditValue'");
    view = finder.findRequiredView(source, R.id.exchange_credit, "field 'exchangeCredit'");
    target.exchangeCredit = finder.castView(view, R.id.exchange_credit, "field 'exchangeCredit'");
    view = finder.findRequiredView(source, R.id.day_limit, "field 'dayLimit'");
    target.dayLimit = finder.castView(view, R.id.day_limit, "field 'dayLimit'");
  }

  @Override public void unbind(T target) {
    target.useCar = null;
    target.couponLimit = null;
    target.enoughLimit = null;
    target.creditValue = null;
    target.exchangeCredit = null;
    target.dayLimit = null;
  }
}
