/*
 * Wires the exchange dialog's views to its fields once its layout is set. Each required view is
 * looked up by id, cast and stored on the target. The reduce, add and confirm views all send their
 * clicks to the target's one onViewClicked, which switches on the view id. unbind clears the five
 * fields again.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ExchangeDialog$$ViewBinder<T extends ExchangeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this description if the id is absent, so every
    // id here must exist in the content view before binding.
    view = finder.findRequiredView(source, R.id.reduce, "field 'reduce' and method 'onViewClicked'");
    target.reduce = finder.castView(view, R.id.reduce, "field 'reduce'");
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // it after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.credit_num, "field 'creditNum'");
    target.creditNum = finder.castView(view, R.id.credit_num, "field 'creditNum'");
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.credit_cost, "field 'creditCost'");
    target.creditCost = finder.castView(view, R.id.credit_cost, "field 'creditCost'");
    view = finder.findRequiredView(source, R.id.exchange_confirm, "field 'exchangeConfirm' and method 'onViewClicked'");
    target.exchangeConfirm = finder.castView(view, R.id.exchange_confirm, "field 'exchangeConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields only drops the dialog's references to the views; the click listeners set
    // in bind stay attached to them.
    target.reduce = null;
    target.creditNum = null;
    target.add = null;
    target.creditCost = null;
    target.exchangeConfirm = null;
  }
}
