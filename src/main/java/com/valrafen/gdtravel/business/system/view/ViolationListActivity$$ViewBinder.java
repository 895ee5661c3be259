/*
 * Connects the activity's view fields to the inflated layout and wires up its click handlers. bind
 * looks up each required view by id, casts it to the field's type and stores it on the activity.
 * Four of those views also get listeners that forward to activity methods. unbind clears the same
 * fourteen fields, so the activity stops referring to the views.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ViolationListActivity$$ViewBinder<T extends ViolationListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached to whatever it holds at
    // that moment, so a listener must be set before the next lookup overwrites it.
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.violation_list, "field 'violationListView' and method 'onItemClick'");
    target.violationListView = finder.castView(view, R.id.violation_list, "field 'violationListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p2);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_no_violation, "field 'rlNoViolation'");
    target.rlNoViolation = finder.castView(view, R.id.rl_no_violation, "field 'rlNoViolation'");
    view = finder.findRequiredView(source, R.id.tv_violation_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_violation_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.ll_violation_hint, "field 'llViolationHint'");
    target.llViolationHint = finder.castView(view, R.id.ll_violation_hint, "field 'llViolationHint'");
    view = finder.findRequiredView(source, R.id.iv_no_violation, "field 'ivNoViolation'");
    target.ivNoViolation = finder.castView(view, R.id.iv_no_violation, "field 'ivNoViolation'");
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'OnClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'");
    // The debouncing listener drops rapid repeated taps, so a quick double tap on the close icon
    // reaches OnClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_violation_fee, "field 'tvViolationFee'");
    target.tvViolationFee = finder.castView(view, R.id.tv_violation_fee, "field 'tvViolationFee'");
    view = finder.findRequiredView(source, R.id.violation_fee_view, "field 'violationFeeView'");
    target.violationFeeView = finder.castView(view, R.id.violation_fee_view, "field 'violationFeeView'");
    view = finder.findRequiredView(source, R.id.violation_fee, "field 'violationFee' and method 'onViewClicked'");
    target.violationFee = finder.castView(view, R.id.violation_fee, "field 'violationFee'");
    // Both tab headers share onViewClicked, and the activity tells them apart by view id, so these
    // ids must match the cases in its switch.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_violation_record, "field 'tvViolationRecord'");
    target.tvViolationRecord = finder.castView(view, R.id.tv_violation_record, "field 'tvViolationRecord'");
    view = finder.findRequiredView(source, R.id.violation_record_view, "field 'violationRecordView'");
    target.violationRecordView = finder.castView(view, R.id.violation_record_view, "field 'violationRecordView'");
    view = finder.findRequiredView(source, R.id.violation_record, "field 'violationRecord' and method 'onViewClicked'");
    target.violationRecord = finder.castView(view, R.id.violation_record, "field 'violationRecord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_violation_tab, "field 'llViolationTab'");
    target.llViolationTab = finder.castView(view, R.id.ll_violation_tab, "field 'llViolationTab'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.violationListView = null;
    target.rlNoViolation = null;
    target.tvHint = null;
    target.llViolationHint = null;
    target.ivNoViolation = null;
    target.imgClose = null;
    target.tvViolationFee = null;
    target.violationFeeView = null;
    target.violationFee = null;
    target.tvViolationRecord = null;
    target.violationRecordView = null;
    target.violationRecord = null;
    target.llViolationTab = null;
  }
}
