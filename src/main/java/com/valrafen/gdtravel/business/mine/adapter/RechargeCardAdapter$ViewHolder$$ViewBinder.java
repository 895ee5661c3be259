/*
 * Binds the three views of a recharge card row into the ViewHolder fields rechargeNum, presentSum
 * and rechargeCard, and clears those same fields on unbind.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class RechargeCardAdapter$ViewHolder$$ViewBinder<T extends RechargeCardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if its id is missing from layout_adapter_recharge_card, so that layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.recharge_num, "field 'rechargeNum'");
    target.rechargeNum = finder.castView(view, R.id.recharge_num, "field 'rechargeNum'");
    view = finder.findRequiredView(source, R.id.present_sum, "field 'presentSum'");
    target.presentSum = finder.castView(view, R.id.present_sum, "field 'presentSum'");
    view = finder.findRequiredView(source, R.id.recharge_card, "field 'rechargeCard'");
    target.rechargeCard = finder.castView(view, R.id.recharge_card, "field 'rechargeCard'");
  }

  @Override
  public void unbind(T target) {
    target.rechargeNum = null;
    target.presentSum = null;
    target.rechargeCard = null;
  }
}
