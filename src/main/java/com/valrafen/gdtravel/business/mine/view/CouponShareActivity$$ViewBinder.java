/*
 * Binds the share-and-invite screen's views to CouponShareActivity fields with ButterKnife. Taps
 * on the rule link, the profit row and the share, direct and indirect rows all go to the single
 * onViewClicked handler, which tells them apart by view id. tvProfit, directNum and indirectNum
 * are bound for display only and get no listener. unbind nulls every field bound here.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class CouponShareActivity$$ViewBinder<T extends CouponShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws with the quoted description if the id is missing from the layout or the
    // view cannot be cast to the field's type. The layout must therefore contain all nine ids.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.invite_rule, "field 'inviteRule' and method 'onViewClicked'");
    target.inviteRule = finder.castView(view, R.id.invite_rule, "field 'inviteRule'");
    // All five click listeners are debouncing ones that pass the tapped view itself, which is why
    // onViewClicked can switch on its id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_profit, "field 'tvProfit'");
    target.tvProfit = finder.castView(view, R.id.tv_profit, "field 'tvProfit'");
    view = finder.findRequiredView(source, R.id.ll_profit, "field 'llProfit' and method 'onViewClicked'");
    target.llProfit = finder.castView(view, R.id.ll_profit, "field 'llProfit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare' and method 'onViewClicked'");
    target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_direct, "field 'rlDirect' and method 'onViewClicked'");
    target.rlDirect = finder.castView(view, R.id.rl_direct, "field 'rlDirect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_indirect, "field 'rlIndirect' and method 'onViewClicked'");
    target.rlIndirect = finder.castView(view, R.id.rl_indirect, "field 'rlIndirect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.direct_num, "field 'directNum'");
    target.directNum = finder.castView(view, R.id.direct_num, "field 'directNum'");
    view = finder.findRequiredView(source, R.id.indirect_num, "field 'indirectNum'");
    target.indirectNum = finder.castView(view, R.id.indirect_num, "field 'indirectNum'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field leaves the activity with no references to these views after unbinding.
    target.titleBar = null;
    target.inviteRule = null;
    target.tvProfit = null;
    target.llProfit = null;
    target.rlShare = null;
    target.rlDirect = null;
    target.rlIndirect = null;
    target.directNum = null;
    target.indirectNum = null;
  }
}
