/*
 * Binds FeedbackSuccessActivity's title bar and tip text fields and forwards clicks on tv_back to
 * its onClick.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class FeedbackSuccessActivity$$ViewBinder<T extends FeedbackSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_feed_back_tip, "field 'tvFeedBackTip'");
    target.tvFeedBackTip = finder.castView(view, R.id.tv_feed_back_tip, "field 'tvFeedBackTip'");
    // tv_back is looked up only to attach the listener and has no field, which is why unbind
    // clears just two fields.
    view = finder.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.tvFeedBackTip = null;
  }
}
