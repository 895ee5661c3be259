/*
 * Wires ApplyResultActivity's views into its fields: bind looks up each id in the given source,
 * casts the view into the matching field and gives the re-apply text a debounced click listener
 * that calls onViewClicked; unbind nulls the same five fields.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ApplyResultActivity$$ViewBinder<T extends ApplyResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.iv_apply_status, "field 'mIvApplyStatus'");
    target.mIvApplyStatus = finder.castView(view, R.id.iv_apply_status, "field 'mIvApplyStatus'");
    view = finder.findRequiredView(source, R.id.tv_apply_status, "field 'mTvApplyStatus'");
    target.mTvApplyStatus = finder.castView(view, R.id.tv_apply_status, "field 'mTvApplyStatus'");
    view = finder.findRequiredView(source, R.id.tv_apply_hint, "field 'mTvApplyHint'");
    target.mTvApplyHint = finder.castView(view, R.id.tv_apply_hint, "field 'mTvApplyHint'");
    // The description names both the field and the method, so a missing view reports which binding
    // needed it; the single lookup serves both the field and the listener.
    view = finder.findRequiredView(source, R.id.tv_re_apply, "field 'mTvReApply' and method 'onViewClicked'");
    target.mTvReApply = finder.castView(view, R.id.tv_re_apply, "field 'mTvReApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mTitleBar = null;
    target.mIvApplyStatus = null;
    target.mTvApplyStatus = null;
    target.mTvApplyHint = null;
    target.mTvReApply = null;
  }
}
