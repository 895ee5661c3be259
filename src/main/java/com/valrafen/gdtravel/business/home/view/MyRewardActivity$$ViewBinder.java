/*
 * Binds MyRewardActivity's title bar, balance text and three action texts by resource id, and
 * sends taps on the three action texts to the activity's single onViewClicked handler. bind looks
 * up each view in source, casts it into the matching field of target, and attaches a debouncing
 * listener to each clickable view. unbind clears the five fields. The quoted strings name the
 * field or method that the lookup serves.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class MyRewardActivity$$ViewBinder<T extends MyRewardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.reward_num, "field 'rewardNum'");
    target.rewardNum = finder.castView(view, R.id.reward_num, "field 'rewardNum'");
    view = finder.findRequiredView(source, R.id.reward_record, "field 'rewardRecord' and method 'onViewClicked'");
    target.rewardRecord = finder.castView(view, R.id.reward_record, "field 'rewardRecord'");
    // The listener passes the tapped view on, so onViewClicked can tell the three actions apart by
    // the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_to_recharge, "field 'checkToRecharge' and method 'onViewClicked'");
    target.checkToRecharge = finder.castView(view, R.id.check_to_recharge, "field 'checkToRecharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field checkToAliPay is bound to the id check_to_alipan, which is the same id that
    // onViewClicked switches on for withdrawal.
    view = finder.findRequiredView(source, R.id.check_to_alipan, "field 'checkToAliPay' and method 'onViewClicked'");
    target.checkToAliPay = finder.castView(view, R.id.check_to_alipan, "field 'checkToAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.rewardNum = null;
    target.rewardRecord = null;
    target.checkToRecharge = null;
    target.checkToAliPay = null;
  }
}
