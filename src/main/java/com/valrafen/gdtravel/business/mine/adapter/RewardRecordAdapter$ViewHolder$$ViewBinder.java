/*
 * Looks up the five views of a reward record row by id and assigns each, cast to its field type,
 * to RewardRecordAdapter.ViewHolder. unbind sets the same five fields back to null.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class RewardRecordAdapter$ViewHolder$$ViewBinder<T extends RewardRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every id below is required. findRequiredView throws naming the quoted field when
    // layout_adapter_reward_record lacks that id, so renaming an id in the layout must be matched
    // here.
    view = finder.findRequiredView(source, R.id.ll_main_layout, "field 'llMainLayout'");
    target.llMainLayout = finder.castView(view, R.id.ll_main_layout, "field 'llMainLayout'");
    view = finder.findRequiredView(source, R.id.pledge_des, "field 'pledgeDes'");
    target.pledgeDes = finder.castView(view, R.id.pledge_des, "field 'pledgeDes'");
    view = finder.findRequiredView(source, R.id.pledge_num, "field 'pledge_num'");
    target.pledge_num = finder.castView(view, R.id.pledge_num, "field 'pledge_num'");
    view = finder.findRequiredView(source, R.id.trade_time, "field 'tradeTime'");
    target.tradeTime = finder.castView(view, R.id.trade_time, "field 'tradeTime'");
    view = finder.findRequiredView(source, R.id.trans_status, "field 'transStatus'");
    target.transStatus = finder.castView(view, R.id.trans_status, "field 'transStatus'");
  }

  @Override
  public void unbind(T target) {
    // Clearing exactly the fields that bind assigned stops the holder from keeping the row's views
    // after unbind.
    target.llMainLayout = null;
    target.pledgeDes = null;
    target.pledge_num = null;
    target.tradeTime = null;
    target.transStatus = null;
  }
}
