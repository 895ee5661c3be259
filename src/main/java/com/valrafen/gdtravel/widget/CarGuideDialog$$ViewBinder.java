/*
 * Binds CarGuideDialog's six clickable views and sends every click to one onViewClicked(View),
 * passing the tapped view so the dialog can branch on its id; unbind nulls all six fields.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class CarGuideDialog$$ViewBinder<T extends CarGuideDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_car_guide, "field 'rlCarGuide' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, so changing a widget type
    // in the layout without changing the field fails here.
    target.rlCarGuide = finder.castView(view, R.id.rl_car_guide, "field 'rlCarGuide'");
    // Each view gets its own DebouncingOnClickListener, which drops rapid repeat taps; p0 is the
    // tapped view that is passed through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.use_guide_view, "field 'useGuideView' and method 'onViewClicked'");
    target.useGuideView = finder.castView(view, R.id.use_guide_view, "field 'useGuideView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.billing_rule_view, "field 'billingRuleView' and method 'onViewClicked'");
    target.billingRuleView = finder.castView(view, R.id.billing_rule_view, "field 'billingRuleView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.member_protocol_view, "field 'memberProtocolView' and method 'onViewClicked'");
    target.memberProtocolView = finder.castView(view, R.id.member_protocol_view, "field 'memberProtocolView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // more is wired like the others, but onViewClicked has no case for its id, so a tap on it
    // starts nothing and leaves the dialog open.
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.rlCarGuide = null;
    target.close = null;
    target.useGuideView = null;
    target.billingRuleView = null;
    target.memberProtocolView = null;
    target.more = null;
  }
}
