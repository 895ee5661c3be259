/*
 * Binds the five views of a transaction child row (type, time, balance, amount and pay type) into
 * TradeAdapter.CViewHolder, and nulls the same five fields on unbind.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class TradeAdapter$CViewHolder$$ViewBinder<T extends TradeAdapter.CViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in layout_adapter_bill_child, the layout that TradeAdapter inflates
    // before building a CViewHolder. A missing id throws during binding.
    view = finder.findRequiredView(source, R.id.trade_type, "field 'tradeType'");
    target.tradeType = finder.castView(view, R.id.trade_type, "field 'tradeType'");
    view = finder.findRequiredView(source, R.id.trade_time, "field 'tradeTime'");
    target.tradeTime = finder.castView(view, R.id.trade_time, "field 'tradeTime'");
    view = finder.findRequiredView(source, R.id.balances, "field 'balances'");
    target.balances = finder.castView(view, R.id.balances, "field 'balances'");
    view = finder.findRequiredView(source, R.id.trade_sum, "field 'tradeSum'");
    target.tradeSum = finder.castView(view, R.id.trade_sum, "field 'tradeSum'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'payType'");
    target.payType = finder.castView(view, R.id.pay_type, "field 'payType'");
  }

  @Override
  public void unbind(T target) {
    // After this, the holder's fields stay null until bind runs again on a view.
    target.tradeType = null;
    target.tradeTime = null;
    target.balances = null;
    target.tradeSum = null;
    target.payType = null;
  }
}
