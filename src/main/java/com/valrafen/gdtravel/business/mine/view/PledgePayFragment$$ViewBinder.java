/*
 * Binds the deposit fragment's amount text, status text and action button to its fields, and
 * routes button taps to onViewClicked through a debouncing listener. The fragment calls
 * ButterKnife.bind in onCreateView and unbind in onDestroyView. unbind nulls all three fields, so
 * they must not be used after the view is destroyed.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class PledgePayFragment$$ViewBinder<T extends PledgePayFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pledge_num, "field 'pledgeNum'");
    target.pledgeNum = finder.castView(view, R.id.pledge_num, "field 'pledgeNum'");
    view = finder.findRequiredView(source, R.id.pledge_btn, "field 'pledgeBtn' and method 'onViewClicked'");
    target.pledgeBtn = finder.castView(view, R.id.pledge_btn, "field 'pledgeBtn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pledge, "field 'tvPledgeStatus'");
    target.tvPledgeStatus = finder.castView(view, R.id.tv_pledge, "field 'tvPledgeStatus'");
  }

  @Override public void unbind(T target) {
    target.pledgeNum = null;
    target.pledgeBtn = null;
    target.tvPledgeStatus = null;
  }
}
