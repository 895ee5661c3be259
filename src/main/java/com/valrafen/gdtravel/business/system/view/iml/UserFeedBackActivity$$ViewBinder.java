/*
 * Binds the feedback screen's title bar, input field and submit button into the activity. It gives
 * submit a debouncing listener that calls the no-argument onClick, and unbind clears the three
 * fields.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class UserFeedBackActivity$$ViewBinder<T extends UserFeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.feed_back_content, "field 'feedBackContent'");
    target.feedBackContent = finder.castView(view, R.id.feed_back_content, "field 'feedBackContent'");
    // The clicked view is dropped because the activity's onClick takes no parameters, and this is
    // the only view wired to it.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.feedBackContent = null;
    target.submit = null;
  }
}
