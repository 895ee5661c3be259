/*
 * Binds each view of one trade-record row into the matching field of
 * TradeRecordAdapter.ViewHolder, and clears those fields again on unbind. bind looks up each id in
 * source through the Finder, then casts the view to the field's type. findRequiredView fails when
 * the id is absent from source. unbind sets the same six fields back to null, so the holder no
 * longer keeps the row's views.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

/**
 * 交易记录列表
 */
public class TradeRecordAdapter$ViewHolder$$ViewBinder<T extends TradeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name in each call is used only in the error message when that id cannot be
   * found in source.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout'");
    target.llMainLayout = finder.castView(view, R.id.ll_main_layout, "field 'llMainLayout'");
    view = finder.findRequiredView(source, R.id.pledge_des, "field 'pledgeDes'");
    target.pledgeDes = finder.castView(view, R.id.pledge_des, "field 'pledgeDes'");
    view = finder.findRequiredView(source, R.id.pledge_num, "field 'pledge_num'");
    target.pledge_num = finder.castView(view, R.id.pledge_num, "field 'pledge_num'");
    view = finder.findRequiredView(source, R.id.iv_question, "field 'ivQuestion'");
    target.ivQuestion = finder.castView(view, R.id.iv_question, "field 'ivQuestion'");
    view = finder.findRequiredView(source, R.id.trade_time, "field 'tradeTime'");
    target.tradeTime = finder.castView(view, R.id.trade_time, "field 'tradeTime'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
  }

  /**
   * Nulls exactly the six fields that bind filled and touches nothing else on the holder.
   */
  @Override
  public void unbind(T target) {
    target.llMainLayout = null;
    target.pledgeDes = null;
    target.pledge_num = null;
    target.ivQuestion = null;
    target.tradeTime = null;
    target.payType = null;
  }
}
