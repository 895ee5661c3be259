/*
 * Finds each required view of ReturnSuccessActivity's layout in source by id and casts it into the
 * matching field of target. It also wires the two buttons to the activity's onViewClicked, and
 * unbind clears the same five fields. bind must run before the activity touches any of these
 * fields. If an id is missing from the layout, findRequiredView fails with the quoted field
 * description instead of leaving a null field.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ReturnSuccessActivity$$ViewBinder<T extends ReturnSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.pay_order, "field 'payOrder' and method 'onViewClicked'");
    target.payOrder = finder.castView(view, R.id.pay_order, "field 'payOrder'");
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rating, "field 'rating'");
    target.rating = finder.castView(view, R.id.rating, "field 'rating'");
    view = finder.findRequiredView(source, R.id.submit_evaluation, "field 'submitEvaluation' and method 'onViewClicked'");
    target.submitEvaluation = finder.castView(view, R.id.submit_evaluation, "field 'submitEvaluation'");
    // Shares onViewClicked with the pay button, which tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'llSubmit'");
    target.llSubmit = finder.castView(view, R.id.ll_submit, "field 'llSubmit'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.payOrder = null;
    target.rating = null;
    target.submitEvaluation = null;
    target.llSubmit = null;
  }
}
