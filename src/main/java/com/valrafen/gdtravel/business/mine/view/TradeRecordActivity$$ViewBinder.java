/*
 * Binds TradeRecordActivity's title bar, record list and empty-state layout by id after inflation,
 * and nulls them on unbind. TradeRecordActivity uses the list or the empty layout depending on
 * what data arrives.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

public class TradeRecordActivity$$ViewBinder<T extends TradeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the view to exist in activity_trade_record.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.xlv_records, "field 'mXlvRecords'");
    target.mXlvRecords = (XListView) finder.castView(view, R.id.xlv_records, "field 'mXlvRecords'");
    view = finder.findRequiredView(source, R.id.rl_no_record, "field 'mRlNoRecord'");
    target.mRlNoRecord = (RelativeLayout) finder.castView(view, R.id.rl_no_record, "field 'mRlNoRecord'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so the activity must not touch them later.
    target.mTitleBar = null;
    target.mXlvRecords = null;
    target.mRlNoRecord = null;
  }
}
