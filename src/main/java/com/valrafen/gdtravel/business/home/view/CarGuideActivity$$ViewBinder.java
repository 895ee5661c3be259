/*
 * Binds CarGuideActivity's title_bar and content views to its titleBar and content fields, cast to
 * TitleBarView and WebView, and unbind sets both back to null. No listeners are attached. A
 * missing view or a wrong type makes the lookup fail with a message naming the field.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class CarGuideActivity$$ViewBinder<T extends CarGuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.<TitleBarView>castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.<WebView>castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.content = null;
  }
}
