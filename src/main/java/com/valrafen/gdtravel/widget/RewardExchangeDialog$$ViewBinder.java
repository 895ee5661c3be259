/*
 * Binds RewardExchangeDialog to its layout. bind() fetches the amount input, title, maximum-amount
 * text, confirm button and unit label into the dialog's fields. It also routes clicks on the
 * confirm button to onViewClicked. unbind() nulls those fields again.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class RewardExchangeDialog$$ViewBinder<T extends RewardExchangeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.et_amt, "field 'etAmt'");
    target.etAmt = finder.castView(view, R.id.et_amt, "field 'etAmt'");
    view = finder.findRequiredView(source, R.id.reward_title, "field 'rewardTitle'");
    target.rewardTitle = finder.castView(view, R.id.reward_title, "field 'rewardTitle'");
    view = finder.findRequiredView(source, R.id.max_amt, "field 'maxAmt'");
    target.maxAmt = finder.castView(view, R.id.max_amt, "field 'maxAmt'");
    view = finder.findRequiredView(source, R.id.exchange_confirm, "field 'exchangeConfirm' and method 'onViewClicked'");
    target.exchangeConfirm = finder.castView(view, R.id.exchange_confirm, "field 'exchangeConfirm'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a fast double tap on confirm does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yuan, "field 'yuan'");
    target.yuan = finder.castView(view, R.id.yuan, "field 'yuan'");
  }

  @Override public void unbind(T target) {
    target.etAmt = null;
    target.rewardTitle = null;
    target.maxAmt = null;
    target.exchangeConfirm = null;
    target.yuan = null;
  }
}
