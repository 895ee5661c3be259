/*
 * Binds RewardRecordActivity's title bar, reward list and empty-state layout by resource id,
 * casting each to its field type; a missing view fails with the quoted field description. The
 * fields are package-visible so this binder can assign them. unbind nulls all three so the
 * activity no longer holds the views.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XCustomListView;

public class RewardRecordActivity$$ViewBinder<T extends RewardRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.reward_records, "field 'rewardRecord'");
    target.rewardRecord = (XCustomListView) finder.castView(view, R.id.reward_records, "field 'rewardRecord'");
    view = finder.findRequiredView(source, R.id.rl_no_record, "field 'mRlNoRecord'");
    target.mRlNoRecord = (RelativeLayout) finder.castView(view, R.id.rl_no_record, "field 'mRlNoRecord'");
  }

  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.rewardRecord = null;
    target.mRlNoRecord = null;
  }
}
