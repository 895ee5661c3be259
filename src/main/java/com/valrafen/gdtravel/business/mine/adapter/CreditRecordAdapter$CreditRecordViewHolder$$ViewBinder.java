/*
 * Connects the three text fields of CreditRecordAdapter.CreditRecordViewHolder to their views in
 * an inflated record row. A missing id fails at binding, and unbind sets those fields back to
 * null.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CreditRecordAdapter$CreditRecordViewHolder$$ViewBinder<T extends CreditRecordAdapter.CreditRecordViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup is followed by castView into the field's declared TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.credit_des, "field 'creditDes'");
    target.creditDes = finder.castView(view, R.id.credit_des, "field 'creditDes'");
    view = finder.findRequiredView(source, R.id.credit_num, "field 'creditNum'");
    target.creditNum = finder.castView(view, R.id.credit_num, "field 'creditNum'");
    view = finder.findRequiredView(source, R.id.exchange_time, "field 'exchangeTime'");
    target.exchangeTime = finder.castView(view, R.id.exchange_time, "field 'exchangeTime'");
  }

  @Override public void unbind(T target) {
    target.creditDes = null;
    target.creditNum = null;
    target.exchangeTime = null;
  }
}
