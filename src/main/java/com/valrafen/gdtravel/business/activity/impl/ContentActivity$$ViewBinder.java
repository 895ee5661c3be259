/*
 * Binds the title bar and the WebView field named content to their ids in the article layout,
 * failing when either view is missing; unbind nulls both fields.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class ContentActivity$$ViewBinder<T extends ContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Both fields set in bind are cleared here; keep the two methods in step.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.content = null;
  }
}
