/*
 * Binds the single trade_time view of a group header into TradeAdapter.GViewHolder.tradeTime and
 * clears it on unbind. layout_adapter_bill_group must contain that id, or binding throws.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class TradeAdapter$GViewHolder$$ViewBinder<T extends TradeAdapter.GViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.trade_time, "field 'tradeTime'");
    target.tradeTime = finder.castView(view, R.id.trade_time, "field 'tradeTime'");
  }

  @Override
  public void unbind(T target) {
    target.tradeTime = null;
  }
}
