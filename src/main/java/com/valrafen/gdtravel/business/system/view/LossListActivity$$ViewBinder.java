/*
 * Connects LossListActivity to its layout for ButterKnife: bind looks up each view by id, casts it
 * to the field's type and stores it, then wires click handling for the two tab rows and the record
 * list. Both tabs call the one onViewClicked, which tells them apart by view id, and list taps
 * pass only the position on. Unbind nulls every field that bind set.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class LossListActivity$$ViewBinder<T extends LossListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // every one of these views must exist.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ll_violation_hint, "field 'llViolationHint'");
    target.llViolationHint = finder.castView(view, R.id.ll_violation_hint, "field 'llViolationHint'");
    view = finder.findRequiredView(source, R.id.untreated_view, "field 'untreatedView'");
    target.untreatedView = finder.castView(view, R.id.untreated_view, "field 'untreatedView'");
    view = finder.findRequiredView(source, R.id.untreated, "field 'untreated' and method 'onViewClicked'");
    target.untreated = finder.castView(view, R.id.untreated, "field 'untreated'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a tab triggers
    // one reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.processed_view, "field 'processedView'");
    target.processedView = finder.castView(view, R.id.processed_view, "field 'processedView'");
    view = finder.findRequiredView(source, R.id.processed, "field 'processed' and method 'onViewClicked'");
    target.processed = finder.castView(view, R.id.processed, "field 'processed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.violation_list, "field 'violationListView' and method 'onItemClick'");
    target.violationListView = finder.castView(view, R.id.violation_list, "field 'violationListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_no_violation, "field 'rlNoViolation'");
    target.rlNoViolation = finder.castView(view, R.id.rl_no_violation, "field 'rlNoViolation'");
    view = finder.findRequiredView(source, R.id.tv_violation_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_violation_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_solved, "field 'mTvSolved'");
    target.mTvSolved = finder.castView(view, R.id.tv_solved, "field 'mTvSolved'");
    view = finder.findRequiredView(source, R.id.tv_unsolved, "field 'mTvUnsolved'");
    target.mTvUnsolved = finder.castView(view, R.id.tv_unsolved, "field 'mTvUnsolved'");
  }

  /**
   * Clearing the fields lets the activity's view references go once they are no longer needed; the
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.llViolationHint = null;
    target.untreatedView = null;
    target.untreated = null;
    target.processedView = null;
    target.processed = null;
    target.violationListView = null;
    target.rlNoViolation = null;
    target.tvHint = null;
    target.mTvSolved = null;
    target.mTvUnsolved = null;
  }
}
